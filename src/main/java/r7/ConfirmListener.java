package r7;

import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;
import applock.lockapps.fingerprint.password.locker.dialog.PermissionConfirmDialog;

/** The user says the vendor permission is now on: the permission dialog takes it as granted. */
public final class ConfirmListener implements PermissionConfirmDialog.Listener {
    public final ApplyPermissionDialog dialog;

    public ConfirmListener(ApplyPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.handlePermissionConfirm(true);
    }
}
