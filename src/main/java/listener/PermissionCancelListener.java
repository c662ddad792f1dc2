package listener;

import android.content.DialogInterface;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

/** The permission dialog that the home screen cannot do without was backed out of: the home screen closes. */
public final class PermissionCancelListener implements DialogInterface.OnCancelListener {
    public final HomeActivity activity;

    public PermissionCancelListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (activity.isAlive()) {
            activity.finish();
        }
    }
}
