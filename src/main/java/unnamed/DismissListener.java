/*
 * Reacts to the dismissal of a lock screen dialog by picking the next step of the unlock flow from
 * its action byte. Kinds 0 to 6 and any other value act on the LockScreenActivity, mostly by
 * checking overlay permission through Settings.canDrawOverlays and then continuing the unlock,
 * clicking the lock screen layout, or showing an ApplyPermissionDialog whose own dismissal comes
 * back here as kind 4 or 6. Kind 7 acts on a SecurityWarningUnlockDialog instead. Several kinds
 * clear the static LockScreenActivity.lockToggleRequested flag.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.text.TextUtils;

import applock.lockapps.fingerprint.password.locker.activity.LockScreenActivity;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SecurityWarningUnlockDialog;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final LockScreenActivity activity;
    public final byte action;
    public final SecurityWarningUnlockDialog dialog;

    /**
     * Used for every kind but 7, which reads dialog; dialog stays null here.
     */
    public DismissListener(final LockScreenActivity activity, final byte action) {
        this.activity = activity;
        this.action = action;
        this.dialog = null;
    }

    /** Kind 7: the security warning dialog is gone, so its pending check messages are dropped. */
    public DismissListener(final SecurityWarningUnlockDialog dialog, final byte action) {
        this.activity = null;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {

        switch (action) {
            // Kinds 0 and 1 do the same thing: resume the unlock and clear the toggle request.
            case 0:
                activity.continueUnlock();
                LockScreenActivity.lockToggleRequested = false;
                return;

            case 1:
                activity.continueUnlock();
                LockScreenActivity.lockToggleRequested = false;
                return;

            case 2:
                // Kind 2 stops here when neither a security question nor a security email is set;
                // otherwise it goes on to the overlay check.
                AppLockManager.getInstance(activity);
                if (AppLockManager.getSecurityQuestion(activity) == null) {
                    AppLockManager.getInstance(activity);
                    if (TextUtils.isEmpty(AppLockManager.getSecurityEmail(activity))) {
                        return;
                    }
                }
                PermissionGuide.getInstance();
                // With overlay permission, clicking the lock screen layout runs its click handler;
                // without it, a permission dialog is shown and its dismissal is handled as kind 4,
                // which resumes the unlock once permission has been granted.
                if (Settings.canDrawOverlays(activity)) {
                    activity.permissionRequested = false;
                    ((ActivityLockScreenBinding) activity.getBinding()).lockScreenLayout.callOnClick();
                } else {
                    activity.permissionDialog = new ApplyPermissionDialog(activity);
                    activity.permissionDialog.setOnDismissListener(new DismissListener(activity,
                            (byte) 4));
                    try {
                        activity.permissionRequested = true;
                        if (activity.permissionDialog != null) {
                            activity.permissionDialog.showDialog();
                        }
                        // Set only after showDialog returns; a throw from showing skips it and is
                        // swallowed.
                        activity.disableLockWhenBack = true;
                    } catch (Throwable th) {
                    }
                }
                return;

            case 3:
                // Kind 3 clicks the layout only with permission, but clears the toggle request
                // either way.
                PermissionGuide.getInstance();
                if (Settings.canDrawOverlays(activity)) {
                    activity.permissionRequested = false;
                    ((ActivityLockScreenBinding) activity.getBinding()).lockScreenLayout.callOnClick();
                }
                LockScreenActivity.lockToggleRequested = false;
                return;

            case 4:
                // Kind 4 follows the dialog opened by kind 2: it resumes the unlock only if
                // permission was granted, and clears the toggle request either way.
                PermissionGuide.getInstance();
                if (Settings.canDrawOverlays(activity)) {
                    activity.permissionRequested = false;
                    activity.continueUnlock();
                }
                LockScreenActivity.lockToggleRequested = false;
                return;

            case 5:
                // Kind 5 makes the same security question or email check as kind 2.
                AppLockManager.getInstance(activity);
                if (AppLockManager.getSecurityQuestion(activity) == null) {
                    AppLockManager.getInstance(activity);
                    if (TextUtils.isEmpty(AppLockManager.getSecurityEmail(activity))) {
                        return;
                    }
                }
                PermissionGuide.getInstance();
                if (!Settings.canDrawOverlays(activity)) {
                    Dialog shownDialog = activity.permissionDialog;
                    // A dialog that is already showing is not replaced.
                    if (shownDialog == null || !shownDialog.isShowing()) {
                        ApplyPermissionDialog newDialog = activity.permissionDialog = new ApplyPermissionDialog(activity);
                        try {
                            // Its dismissal comes back as kind 6, which the default branch
                            // handles.
                            newDialog.setOnDismissListener(new DismissListener(activity,
                                    (byte) 6));
                            if (activity.permissionDialog != null) {
                                activity.permissionDialog.showDialog();
                            }
                            activity.disableLockWhenBack = true;
                            return;
                        } catch (Throwable th) {
                            return;
                        }
                    }
                }
                // Reached with permission granted, or when a permission dialog is already showing;
                // either way the unlock goes on.
                activity.permissionRequested = false;
                activity.continueUnlock();
                return;

            case 7:
                // A null token removes every pending callback and message on the dialog's handler,
                // so nothing it queued runs after dismissal.
                this.dialog.handler.removeCallbacksAndMessages(null);
                this.dialog.waitingForResult = false;
                return;

            default:
                // Kind 6 and any unknown value land here: clear the toggle request, then resume
                // the unlock only if overlay permission is granted.
                LockScreenActivity.lockToggleRequested = false;
                PermissionGuide.getInstance();
                if (Settings.canDrawOverlays(activity)) {
                    activity.permissionRequested = false;
                    activity.continueUnlock();
                }
                return;

        }


    }
}
