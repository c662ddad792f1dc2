/*
 * Shows a bottom sheet with three number pickers for hours (0–23), minutes and seconds (0–59),
 * used to choose a relock delay measured in seconds. The constructor splits the starting delay
 * across the three pickers, themes each view for light or dark mode and sets whether the confirm
 * button starts enabled; updateConfirmState recomputes that state from the current picker values.
 * onClick either sums the pickers back into seconds for RelockTimeListener.onTimeSelected or
 * reports onCancel. applyLayout, also reached through updateWidth, resizes the panel and hides or
 * shows an ad view depending on checkType.
 */
package applock.lockapps.fingerprint.password.locker.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.view.NumberPickerView;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import unnamed.AppContextProvider;
import unnamed.CallbackBridge;
import unnamed.DensityUtils;
import unnamed.DisplayHelper;
import unnamed.FontResources;
import unnamed.MediaUtils;
import unnamed.MultiActionListener;
import unnamed.RelockTimeListener;
import unnamed.ResultChecker;
import unnamed.StringFormatter2;
import unnamed.StringUtils;
import unnamed.TaggedAction;

public class RelockSelectTimeDialog extends BaseBottomSheetDialog implements View.OnClickListener {

    public static final int defaultValue = 0;

    /**
     * Starting delay in seconds, stored exactly as passed in. onClick falls back to it when the
     * pickers sum to zero, and it alone decides whether confirm starts enabled.
     */
    public final int checkTime;
    public final Context context;
    public final RelativeLayout dialogLayout;
    public final LinearLayout flagLayout;
    public final RelockTimeListener listener;

    public final NumberPickerView hNpv;
    public final NumberPickerView mNpv;
    public final NumberPickerView sNpv;
    public final View closeView;
    public final View confirmBtn;
    /**
     * Created on demand by applyLayout when the dialog is not hosted by an Activity, and hidden
     * again when applyLayout runs with checkType 0.
     */
    public View adView;
    public final boolean isLightTheme;

    public RelockSelectTimeDialog(Context context, int checkTime, boolean isLightTheme, RelockTimeListener listener) {
        // The light flag chooses between the two bottom-sheet styles here, and between white and
        // bg_spinner_popup for the panel background further down.
        super(context, isLightTheme ? R.style.BottomSheetDialog_Light : R.style.BottomSheetDialog);
        this.context = context;
        this.checkTime = checkTime;
        this.isLightTheme = isLightTheme;
        View popLayout = this.findViewById(R.id.relock_pop_layout);
        popLayout.setOnClickListener(this);
        dialogLayout = this.findViewById(R.id.dialog_view);
        hNpv = this.findViewById(R.id.npv_hour);
        LinearLayout pickerViewLayout = this.findViewById(R.id.picker_view_layout);
        mNpv = this.findViewById(R.id.npv_minute);
        sNpv = this.findViewById(R.id.npv_second);
        flagLayout = this.findViewById(R.id.picker_flag_layout);
        closeView = this.findViewById(R.id.dialog_close);
        closeView.setOnClickListener(this);
        confirmBtn = this.findViewById(R.id.confirm_button);
        confirmBtn.setOnClickListener(this);
        Typeface typeface = FontResources.loadTypeface(R.font.lato_black, this.getContext());

        NumberPickerView[] pickers = {hNpv, mNpv, sNpv};
        for (NumberPickerView picker : pickers) {
            picker.setContentTextTypeface(typeface);
        }
        // Each picker gets labels and a range from 0 to the given maximum: 0–23 for hours, 0–59
        // for minutes and seconds.
        setupPicker(hNpv, 23);
        setupPicker(mNpv, 59);
        setupPicker(sNpv, 59);
        // Only the parameter is clamped here, so a negative input starts all three pickers at zero
        // while the field keeps the value passed in.
        if (checkTime < 0) {
            checkTime = 0;
        }
        // Example: 3725 seconds gives 3725 / 3600 = 1 hour; then 3725 % 3600 = 125, 125 / 60 = 2
        // minutes and 125 % 60 = 5 seconds.
        int defaultH = checkTime / 3600;
        int defaultM = checkTime % 3600 / 60;
        int defaultS = checkTime % 3600 % 60;
        int[] selected = {defaultH, defaultM, defaultS};
        hNpv.setValue(selected[0]);
        mNpv.setValue(selected[1]);
        sNpv.setValue(selected[2]);
        this.listener = listener;
        // Each picker's change listener is a small helper object bound to this dialog, told apart
        // only by its tag byte.
        hNpv.setOnValueChangedListener(new CallbackBridge(this, (byte)13));
        mNpv.setOnValueChangedListener(new TaggedAction(this, (byte)14));
        sNpv.setOnValueChangedListener(new MultiActionListener(this, (byte)17));
        // Confirm starts enabled only for a positive starting delay. A disabled button is drawn at
        // half opacity, the same rule updateConfirmState applies later.
        boolean hasTime = this.checkTime > 0;
        confirmBtn.setEnabled(hasTime);
        confirmBtn.setAlpha(hasTime ? 1.0f : 0.5f);
        int dialogBgColor = isLightTheme ? R.color.white : R.color.bg_spinner_popup;
        // The panel background is tinted with the same theme color that getBackgroundColor
        // returns.
        DensityUtils.tintDrawable(context, this.findViewById(R.id.dialog_view).getBackground(), dialogBgColor);
        MediaUtils.getInstance().applyTextColor(this.findViewById(R.id.relock_title), isLightTheme, R.color.black);
        MediaUtils.getInstance().applyTextColor(this.findViewById(R.id.picker_flag_hour), isLightTheme, R.color.relock_picker_flag_color);
        MediaUtils.getInstance().applyTextColor(this.findViewById(R.id.picker_flag_min), isLightTheme, R.color.relock_picker_flag_color);
        MediaUtils.getInstance().applyTextColor(this.findViewById(R.id.picker_flag_sec), isLightTheme, R.color.relock_picker_flag_color);
        MediaUtils.getInstance().applyNormalPickerColor(hNpv, isLightTheme);
        MediaUtils.getInstance().applyNormalPickerColor(mNpv, isLightTheme);
        MediaUtils.getInstance().applyNormalPickerColor(sNpv, isLightTheme);
        MediaUtils.getInstance().applySelectedPickerColor(hNpv, isLightTheme);
        MediaUtils.getInstance().applySelectedPickerColor(mNpv, isLightTheme);
        MediaUtils.getInstance().applySelectedPickerColor(sNpv, isLightTheme);
    }

    @Override
    public final boolean isActivityContext() {
        // applyLayout creates and shows the ad view only when this returns false, that is, when
        // the dialog was built from a non-Activity context.
        return context instanceof Activity;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_relock_select_time;
    }

    @Override
    public final int getBackgroundColor() {
        return isLightTheme ? R.color.white : R.color.bg_spinner_popup;
    }

    // Fills the picker with the labels for 0..maxValue
    public static void setupPicker(NumberPickerView picker, int maxValue) {
        // Builds maxValue + 1 labels, so 23 yields 24 entries for 0 through 23, then applies them
        // together with the 0..maxValue range.
        int count = maxValue + 1;
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            // Values 0–9 are formed by appending the number to a prefix from
            // StringUtils.decodeString; values from 10 up are formatted by
            // StringFormatter2.padNumber.
            if (i < 10) {
                values[i] = StringUtils.decodeString("", "") + i;
            } else {
                values[i] = StringFormatter2.padNumber(i, "");
            }
        }
        picker.setDisplayedValues(values);
        picker.setMinValue(0);
        picker.setMaxValue(maxValue);
    }

    public final void updateConfirmState() {
        int h = hNpv.getValue();
        int m = mNpv.getValue();
        int s = sNpv.getValue();
        // Example: 0 h, 1 min and 30 s give 90 seconds and enable confirm. All three at zero give
        // 0, which disables the button and drops it to alpha 0.5.
        int totalSeconds = h * 3600 + m * 60 + s;
        boolean hasTime = totalSeconds > 0;
        confirmBtn.setEnabled(hasTime);
        confirmBtn.setAlpha(hasTime ? 1.0f : 0.5f);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Closing dismisses first and then reports onCancel; with a null listener nothing is
        // reported.
        if (id == R.id.dialog_close) {
            dismiss();
            if (listener != null) listener.onCancel();
        } else if (view.getId() == R.id.confirm_button) {
            int h = hNpv.getValue();
            int m = mNpv.getValue();
            int s = sNpv.getValue();
            // The local checkTime shadows the field. When the pickers sum to 0, the field's value
            // is reported instead; the listener is notified before the dismiss.
            int checkTime = h * 3600 + m * 60 + s;
            if (listener != null) listener.onTimeSelected(checkTime == 0 ? this.checkTime : checkTime);
            dismiss();
        }
    }

    /** Lays the dialog out again for the lock screen's orientation (see applyLayout). */
    public final void updateWidth(int checkType) {
        applyLayout(checkType);
    }

    public final void dismissDialog() {
        dismiss();
    }

    public final void applyLayout(int checkType) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialogLayout.getLayoutParams();
        Context context = this.context;
        // checkType 0 gives a fixed-size panel computed from the screen metrics and hides an
        // attached ad view. Any other value lets the panel fill the width, wrap its height and use
        // wider margins.
        if (checkType == 0) {
            if (adView != null && adView.getParent() != null) {
                adView.setVisibility(View.GONE);
            }
            DisplayHelper dm = DisplayHelper.getInstance();
            // The metrics are refreshed before each read. Example: screenHeight 2000 and
            // screenWidth 1080 give a panel width of 800 and a height of 918 pixels.
            dm.updateScreenMetrics(this.getContext());
            layoutParams.width = (int) (dm.screenHeight * 0.4);
            dm = DisplayHelper.getInstance();
            dm.updateScreenMetrics(this.getContext());
            layoutParams.height = (int) (dm.screenWidth * 0.85);
            dialogLayout.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams confirmParams = (RelativeLayout.LayoutParams) confirmBtn.getLayoutParams();
            // This branch uses 12dp above confirm and no margin above the unit labels; the other
            // branch uses 32dp and 12dp.
            confirmParams.setMargins(0, DensityUtils.dimenToPx(R.dimen.cm_dp_12, context), 0, 0);
            confirmBtn.setLayoutParams(confirmParams);
            RelativeLayout.LayoutParams flagParams = (RelativeLayout.LayoutParams) flagLayout.getLayoutParams();
            flagParams.setMargins(0, 0, 0, 0);
            flagLayout.setLayoutParams(flagParams);
        } else {
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogLayout.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams confirmParams = (RelativeLayout.LayoutParams) confirmBtn.getLayoutParams();
            confirmParams.setMargins(0, DensityUtils.dimenToPx(R.dimen.cm_dp_32, context), 0, 0);
            confirmBtn.setLayoutParams(confirmParams);
            RelativeLayout.LayoutParams flagParams = (RelativeLayout.LayoutParams) flagLayout.getLayoutParams();
            flagParams.setMargins(0, DensityUtils.dimenToPx(R.dimen.cm_dp_12, context), 0, 0);
            flagLayout.setLayoutParams(flagParams);
            // A new ad view is made only when none exists or the existing one has no parent.
            // createAdView may return null, so visibility is set only on a non-null result.
            if (!isActivityContext()) {
                if (adView == null || adView.getParent() == null) {
                    adView = ResultChecker.createAdView(this, this.getBackgroundColor());
                }
                if (adView != null) adView.setVisibility(View.VISIBLE);
            }
        }
        LockApplication app = LockApplication.instance;
        // AppContextProvider.refresh runs after either branch.
        AppContextProvider.refresh();
    }
}
