/*
 * Bottom-sheet dialog that explains why accessibility permission is needed and reports its confirm
 * button and close control through DialogCallback. The constructor wires both clicks to onClick
 * and builds the bolded description. Unless the screen is wide and not a tablet, it also sets the
 * description's scroll area to 30% of the screen width. listener may stay null, and then clicks do
 * nothing beyond the close control's dismiss.
 */
package applock.lockapps.fingerprint.password.locker.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import unnamed.DisplayHelper;
import unnamed.DensityUtils;

public class AccessibilityWhyApplyStorageDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public final Activity activity;
    public AccessibilityWhyApplyStorageDialog.DialogCallback listener;

    public AccessibilityWhyApplyStorageDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        findViewById(R.id.apply_storage_confirm_button).setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
        TextView desc = (TextView) findViewById(R.id.apply_dialog_desc);

        DisplayHelper adConfig = DisplayHelper.getInstance();

        // The format string takes two arguments, both filled with the short app name.
        String rawText = getContext().getResources().getString(R.string.lock1_why_need_accessibility_permission_desc_gpt, getContext().getString(R.string.app_name_short), getContext().getString(R.string.app_name_short));

        desc.setText(DisplayHelper.createBoldText(getContext(), rawText, R.color.white, true));
        adConfig = DisplayHelper.getInstance();
        adConfig.updateScreenMetrics(activity);
        // The early return keeps the layout's own scroll height only when the width is at least
        // dpToPx(750) pixels and at least 1000 px, and the device is not a tablet. A narrower
        // screen, say 720 px wide, gets a height of 216 px below.
        if (adConfig.screenWidth >= DensityUtils.dpToPx(activity, 750.0f)) {
            adConfig = DisplayHelper.getInstance();
            adConfig.updateScreenMetrics(activity);
            if (adConfig.screenWidth >= 1000) {
                if (!DisplayHelper.isTablet(activity)) {
                    return;
                }
            }
        }
        // Otherwise cap the description scroll area at 30% of the measured size
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) findViewById(R.id.apply_dialog_desc_scroll).getLayoutParams();
        adConfig = DisplayHelper.getInstance();
        // Metrics are refreshed right before screenWidth is read, as in each check above.
        adConfig.updateScreenMetrics(activity);
        params.height = (int) (adConfig.screenWidth * 0.3);
        findViewById(R.id.apply_dialog_desc_scroll).setLayoutParams(params);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.apply_storage_confirm_button) {
            // Confirm leaves the dialog open, so closing it is left to the callback.
            DialogCallback dialogCallback = this.listener;
            if (dialogCallback != null) {
                dialogCallback.onConfirm();
            }
        } else if (id == R.id.dialog_close) {
            // Dismiss runs before onCancel, so the callback sees an already dismissed dialog.
            dismiss();
            DialogCallback dialogCallback2 = this.listener;
            if (dialogCallback2 != null) {
                dialogCallback2.onCancel();
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_apply_accessibility;
    }

    public interface DialogCallback {
        void onCancel();

        void onConfirm();
    }
}
