package unnamed;

import android.app.Activity;
import android.app.Dialog;

/**
 * The keyboard of a dialog's text field was closed (kind 11): where the app runs without the
 * navigation bar, the dialog's window hides it again.
 */
public final class ActivityDialogListener implements ResizeCallback {
    public final Activity activity;
    public final Dialog dialog;
    public final byte kind;

    public ActivityDialogListener(Activity activity, Dialog dialog, byte kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onKeyBoardHide() {
        if (AppLockManager.isUpgradeUser(activity) && !ConfigUtils.shouldShowNavBar(activity)) {
            DisplayHelper.setWindowNavigationBarVisible(dialog.getWindow(), false);
        }
    }
}
