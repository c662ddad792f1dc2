/*
 * Shows a warning bottom sheet for a locked app and runs a check that may show an ad before the
 * unlock proceeds. startSecurityCheck takes one of three paths. It may finish at once with true,
 * hand this dialog to AdHelper2 to show a ready ad, or request a native ad, mark itself waiting
 * and post message 100 to the main-thread handler after the configured wait time. While waiting,
 * onResume posts message 101, and onCheckResult clears the flag and schedules a follow-up task.
 * finishWith delivers true or false to the TaskCallback and then dismisses the sheet if it is
 * showing; show restyles the icon and link button.
 */
package applock.lockapps.fingerprint.password.locker.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.CommonBottomSheetDialog;

import unnamed.SecurityCheckCallback;
import unnamed.AdHelper2;
import unnamed.AppItem;
import unnamed.ConfigUtils;
import unnamed.ColorResolver;
import unnamed.DeferredTask;
import unnamed.DebugLog;
import unnamed.DismissListener;
import unnamed.DisplayHelper;
import unnamed.FontResources;
import unnamed.IconLoader;
import unnamed.MessageRouter;
import unnamed.NativeAdManager;
import unnamed.StringUtils;
import unnamed.TaskCallback;
import unnamed.TaskRunnable2;
import unnamed.TaggedAction;
import unnamed.ThreadUtils;
import androidx.lifecycle.LifecycleOwner;

public class SecurityWarningUnlockDialog extends CommonBottomSheetDialog implements SecurityCheckCallback {
    public static final int defaultValue = 0;

    /**
     * Locked app described by the sheet. It may be null, in which case the generic title is used
     * and the icon is not made visible.
     */
    public final AppItem dialogInfo;
    public final TaskCallback callback;
    /**
     * True from the native-ad request in startSecurityCheck until onCheckResult. It blocks a
     * second check and makes onResume post message 101.
     */
    public boolean waitingForResult = false;
    public boolean isResumed = false;
    public boolean pendingCheck = false;
    public TextView bottomButton;
    public TextView secondaryButton;
    public ProgressBar progressBar;
    /**
     * Runs on the main looper. It receives message 100, sent after the configured unlock wait
     * time, and message 101, sent 500 ms after a resume while waiting.
     */
    public final MessageRouter handler = new MessageRouter(this, Looper.getMainLooper(), (byte) 23);

    /**
     * Set to this dialog while an ad flow is in progress; clearPending and onResult set it back to
     * null.
     */
    public SecurityWarningUnlockDialog activeDialog;

    @Override
    public final String getPositiveButtonText(Context context) {
        return context.getString(2131887285);
    }

    @Override
    public final String getNegativeButtonText(Context context) {
        return context.getString(2131887586);
    }

    @Override
    public final String getMessage(Context context) {
        return context.getString(2131886294);
    }

    @Override
    public final boolean isSkippable() {
        return false;
    }

    @Override
    public final void clearPending() {
        activeDialog = null;
    }

    @Override
    public final boolean isAutoDismiss() {
        return false;
    }

    @Override
    public final CharSequence getTitleText(Context context) {
        String title;
        // There are three title strings: one for a null item and for ordinary packages, one for
        // recent-apps protection, and one for the package name that matches the decoded value.
        if (dialogInfo == null) {
            title = context.getString(2131887597);
        } else if (dialogInfo.isRecentProtected()) {
            title = context.getString(2131887595);
        } else if (StringUtils.decodeString("", "").equals(dialogInfo.packageName)) {
            title = context.getString(2131887594);
        } else {
            title = context.getString(2131887597);
        }
        // The chosen title is rendered bold in color_FFAD00 through DisplayHelper.
        return DisplayHelper.getInstance().createBoldText(context, title, R.color.color_FFAD00, false);
    }

    @Override
    public final void onClosed(Context context) {
    }

    public final void wrapWithProgress(TextView textView) {
        try {
            // Moves the given text view into a new horizontal row with a hidden spinner in front
            // of it, keeping the row at the text's old position. Parents that are not
            // LinearLayouts are left untouched.
            ViewGroup parent = (ViewGroup) textView.getParent();
            if (!(parent instanceof LinearLayout)) {
                return;
            }
            LinearLayout parentLayout = (LinearLayout) parent;
            int index = parentLayout.indexOfChild(textView);
            // The text view must leave its parent first, because Android refuses to add a view
            // that already has a parent.
            parentLayout.removeView(textView);

            LinearLayout container = new LinearLayout(getContext());
            container.setOrientation(LinearLayout.HORIZONTAL);
            container.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams containerLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            containerLp.gravity = Gravity.CENTER_HORIZONTAL;
            container.setLayoutParams(containerLp);
            container.setPadding(0, getContext().getResources().getDimensionPixelSize(R.dimen.cm_dp_16), 0, getContext().getResources().getDimensionPixelSize(R.dimen.cm_dp_24));

            int progressSize = getContext().getResources().getDimensionPixelSize(R.dimen.cm_dp_18);
            progressBar = new ProgressBar(getContext());
            LinearLayout.LayoutParams progressLp = new LinearLayout.LayoutParams(progressSize, progressSize);
            progressLp.gravity = Gravity.CENTER_VERTICAL;
            progressLp.setMarginEnd(getContext().getResources().getDimensionPixelSize(R.dimen.cm_dp_7));
            progressBar.setLayoutParams(progressLp);
            ColorStateList tint = ColorStateList.valueOf(
                    ColorResolver.resolve(getContext(), R.color.gray_707285));
            progressBar.setIndeterminateTintList(tint);
            // The spinner starts hidden and takes no space until it is made visible.
            progressBar.setVisibility(View.GONE);
            container.addView(progressBar);

            LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            textLp.gravity = Gravity.CENTER_VERTICAL;
            textView.setLayoutParams(textLp);
            container.addView(textView);

            // Inserting at the saved index keeps the sibling order; for example, a button that was
            // the second child stays second.
            parentLayout.addView(container, index);
        } catch (Throwable e) {
            // Any failure while rearranging is reported and swallowed, leaving the layout in
            // whatever state it reached.
            ConfigUtils.reportException(e);
        }
    }

    public final void finishWith(boolean result) {
        // The callback gets the result before the dismiss. A null callback only dismisses, and a
        // sheet that is no longer showing is not dismissed again.
        if (callback != null) {
            callback.onResult(result);
        }
        if (isShowing()) {
            dismiss();
        }
    }

    public SecurityWarningUnlockDialog(Activity activity, AppItem info, TaskCallback callback) {
        super(activity, R.style.BottomSheetDialog);
        this.dialogInfo = info;
        this.callback = callback;
        // startSecurityCheck passes this activity, read back through getOwnerActivity, to the ad
        // helpers.
        this.setOwnerActivity(activity);
        this.setOnDismissListener(new DismissListener(this, (byte) 7));
    }

    @Override
    public final void startSecurityCheck() {
        // A check that is already waiting for its native ad is not started twice.
        if (waitingForResult) {
            return;
        }
        // When no ad may be requested, the callback gets true at once.
        if (!NativeAdManager.getInstance().canRequestAd(getContext())) {
            finishWith(true);
            return;
        }
        activeDialog = this;
        // If a full-screen ad is available and shows, the result arrives later through onResult,
        // with activeDialog as the listener.
        if (AdHelper2.isAdAvailable(getOwnerActivity())
                && AdHelper2.showAdIfReady(getOwnerActivity(), activeDialog)) {
            return;
        }
        // When no ad can be shown, the callback gets true at once.
        if (!AdHelper2.canShowAd(getOwnerActivity())) {
            finishWith(true);
            return;
        }
        // Otherwise this marks itself waiting, runs the UI task with true, requests a native ad
        // and posts message 100 after the wait time read from ConfigUtils.
        waitingForResult = true;
        ThreadUtils.runOnUiThread(new DeferredTask((byte) 10, this, true));
        NativeAdManager.getInstance().requestAd(getOwnerActivity(), new TaggedAction(this, (byte) 15));
        long waitTime = ConfigUtils.getUnlockWaitTime(getOwnerActivity());
        handler.sendEmptyMessageDelayed(100, waitTime);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        isResumed = false;
    }

    @Override
    public final void onSkipped(Context context) {
        // Skipping reports false, unlike every other finishWith call in this class, which passes
        // true.
        finishWith(false);
    }

    /** The full-screen ad of the check has had its turn, shown or not: the unlock goes ahead. */
    @Override
    public final void onResult(boolean shown) {
        activeDialog = null;
        finishWith(true);
    }

    @Override
    public final void onResume(@SuppressWarnings("unused") LifecycleOwner owner) {
        // Coming back while still waiting posts message 101 half a second later.
        isResumed = true;
        if (waitingForResult) {
            StringUtils.decodeString("", "");
            StringUtils.decodeString("", "");
            DebugLog.trace();
            handler.sendEmptyMessageDelayed(101, 500L);
        }
    }

    @Override
    public final void onCheckResult(boolean intercept) {
        // Ends the wait: the same UI task as in startSecurityCheck runs with false, then a
        // follow-up task is posted 200 ms later.
        waitingForResult = false;
        ThreadUtils.runOnUiThread(new DeferredTask((byte) 10, this, false));
        ThreadUtils.postDelayed(new TaskRunnable2(this, (byte) 28), 200L);
    }

    @Override
    public final void show() {
        super.show();
        try {
            // The icon is forced to a 56dp square when both the view and its layout params exist.
            ImageView imageView = this.findViewById(R.id.dialog_icon);
            if (imageView != null) {
                int iconSize = this.getContext().getResources().getDimensionPixelSize(R.dimen.cm_dp_56);
                ViewGroup.LayoutParams imageLayoutParams = imageView.getLayoutParams();
                if (imageLayoutParams != null) {
                    imageLayoutParams.width = iconSize;
                    imageLayoutParams.height = iconSize;
                    imageView.setLayoutParams(imageLayoutParams);
                }
            }
            bottomButton = this.findViewById(R.id.dialog_button_bottom);
            // The link button is restyled: Lato Black, 16sp applied in pixels, gray_707285, no
            // underline and no padding. bottom_view is hidden and a spinner is added beside the
            // button.
            secondaryButton = this.linkButton;
            if (secondaryButton != null) {
                secondaryButton.setTypeface(FontResources.loadTypeface(R.font.lato_black, this.getContext()));
                secondaryButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getContext().getResources().getDimensionPixelSize(R.dimen.cm_sp_16));
                secondaryButton.setTextColor(ColorResolver.resolve(this.getContext(), R.color.gray_707285));
                // Clearing only UNDERLINE_TEXT_FLAG through a mask keeps the paint's other flags.
                secondaryButton.getPaint().setFlags(secondaryButton.getPaint().getFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                secondaryButton.setPadding(0, 0, 0, 0);

                View bottomView = this.findViewById(R.id.bottom_view);
                if (bottomView != null) {
                    bottomView.setVisibility(View.GONE);
                }
                wrapWithProgress(secondaryButton);
            }
            if (imageView == null) {
                return;
            }
            AppItem info = dialogInfo;
            // Without an icon view or an item, the icon keeps its laid-out visibility; otherwise
            // it is shown and the spacer for the no-icon case is hidden.
            if (info == null) {
                return;
            }
            imageView.setVisibility(View.VISIBLE);
            View iconMargin = this.findViewById(R.id.icon_gone_margin);
            if (iconMargin != null) {
                iconMargin.setVisibility(View.GONE);
            }
            // Recent-apps protection uses a fixed drawable. Anything else loads the package's
            // icon, or leaves the view as is when the package name is empty.
            if (info.isRecentProtected()) {
                imageView.setImageResource(R.drawable.ic_home_recent);
                return;
            }
            String packageName = info.packageName;
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            IconLoader.load(this.getContext(), packageName, (ImageView) this.findViewById(R.id.dialog_icon));
        } catch (Throwable e) {
            // Failures while styling are reported; the sheet is already shown by this point.
            ConfigUtils.reportException(e);
        }
    }
}
