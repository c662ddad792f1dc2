package r7;

import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;

/** Hands the answer of the permission confirmation (granted or not) to the permission dialog. */
public final class PermissionRunnable implements Runnable {
    public final ApplyPermissionDialog dialog;
    public final boolean granted;

    public PermissionRunnable(ApplyPermissionDialog dialog, boolean granted) {
        this.dialog = dialog;
        this.granted = granted;
    }

    @Override
    public void run() {
        dialog.handlePermissionConfirm(granted);
    }
}
