/*
 * Handles a dialog dismissal in one of two ways chosen by a byte tag. Tag 0 logs an analytics
 * event; any other tag clears a shared static flag on AdContainerView.
 */
package unnamed;

import android.content.DialogInterface;

import applock.lockapps.fingerprint.password.locker.dialog.CreateLockGroupDialog;

public final class DismissListener4 implements DialogInterface.OnDismissListener {
    public final byte type;

    public DismissListener4(byte b) {
        this.type = b;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                int i = CreateLockGroupDialog.requestCode;
                // The event name and parameter come from two decoded strings.
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                return;
            default:
                // Every tag other than 0 lands here.
                AdContainerView.sharedFlag = false;
                return;
        }
    }
}
