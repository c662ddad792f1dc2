package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.PasswordSettingsActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * Closing the password-type menu of the password settings (type 1): the shown type is read
 * again, since a row of the menu may have changed it.
 */
public final class PasswordTypePopupListener extends BasePopupWindow.OnDismissListener {
    public final Object target;
    public final byte type;

    public PasswordTypePopupListener(Object target, byte type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onDismiss() {
        if (type == 1) {
            ((PasswordSettingsActivity) target).refreshPasswordTypeText();
        }
    }
}
