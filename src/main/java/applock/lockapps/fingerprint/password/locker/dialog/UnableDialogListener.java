package applock.lockapps.fingerprint.password.locker.dialog;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;

/**
 * Answers of the "unable to display over other apps" tips shown from the permission dialog:
 * try the overlay step again, or tell the developers through the feedback screen.
 */
public final class UnableDialogListener implements DisplayUnableTipsDialog.OnTipsActionListener {
    /** Feedback source number for this screen. */
    private static final int FEEDBACK_FROM_PERMISSION = 9;

    public final ApplyPermissionDialog dialog;

    public UnableDialogListener(ApplyPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPrimaryAction() {
        dialog.getContentLayout().setVisibility(View.VISIBLE);
        dialog.getOverlayWindowsLayout().performClick();
    }

    @Override
    public void onSecondaryAction() {
        FeedbackActivity.start(dialog.getContext(), FEEDBACK_FROM_PERMISSION);
    }

    @Override
    public void onDismiss() {
        dialog.getContentLayout().setVisibility(View.VISIBLE);
    }
}
