package r7;

import android.content.DialogInterface;

import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;

/** The user did not confirm the vendor permission: the permission dialog takes it as not granted. */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final ApplyPermissionDialog dialog;

    public CancelListener(ApplyPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialog.handlePermissionConfirm(false);
    }
}
