/*
 * Dismiss listener built with a home screen and a kind number. For kind 1 it works out whether the
 * closed dialog confirmed an update and passes that, with the activity, to the activity's upgrade
 * callback.
 */
package callback;

import android.content.DialogInterface;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.dialog.UpdateVersionDialog;

/** Dialog callbacks of the home screen; kind 1: the update dialog was closed. */
public final class HomeCallback implements DialogInterface.OnDismissListener {
    public final HomeActivity activity;
    public final int kind;

    public HomeCallback(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any other kind does nothing when a dialog closes.
        if (kind == 1) {
            // False for any other dialog type, or when the result is not RESULT_UPDATE, including
            // a null result.
            boolean confirmed = dialog instanceof UpdateVersionDialog
                    && UpdateVersionDialog.RESULT_UPDATE.equals(((UpdateVersionDialog) dialog).getResult());
            activity.getUpgradeCallback().onDialogDismissed(activity, confirmed);
        }
    }
}
