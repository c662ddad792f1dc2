package listener;

import android.content.DialogInterface;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

/** The home screen's permission dialog closed: the screen stops waiting on it and goes on with its pending dialogs. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final HomeActivity activity;

    public DismissListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.isDialogBlocked = false;
        activity.isEmptyViewShown = false;
        if (activity.isAlive() && activity.resumed) {
            activity.showPendingDialog();
        }
    }
}
