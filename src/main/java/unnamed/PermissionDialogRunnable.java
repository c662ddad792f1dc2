/*
 * Runnable for an ApplyPermissionDialog that either refreshes the dialog or, while the dialog has
 * focus, advances its permission flow: it finishes once both permissions are granted and otherwise
 * requests the next one.
 */
package unnamed;

import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;

public final class PermissionDialogRunnable implements Runnable {
    public final ApplyPermissionDialog dialog;
    public final byte kind;

    public PermissionDialogRunnable(ApplyPermissionDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                int requestCode = ApplyPermissionDialog.REQUEST_CODE;
                this.dialog.refresh();
                break;
            // A run that finds the dialog hidden, inactive, without a window or unfocused does
            // nothing, and nothing here posts it again.
            default:
                ApplyPermissionDialog dialog = this.dialog;
                int code = ApplyPermissionDialog.REQUEST_CODE;
                // Only acts while the dialog is visible and focused.
                if (dialog.isShowing() && dialog.active && dialog.getWindow() != null && dialog.getWindow().getDecorView().hasWindowFocus()) {
                    dialog.focusHandled = true;
                    // Both flags must be true; with only one granted, requestNextPermission is
                    // called instead.
                    if (dialog.firstPermissionGranted && dialog.secondPermissionGranted) {
                        dialog.onPermissionsGranted();
                    } else {
                        dialog.requestNextPermission();
                    }
                }
                break;
        }
    }
}
