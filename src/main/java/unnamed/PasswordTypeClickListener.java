/*
 * One listener class serves the four choices of a PasswordTypePopup, with the constructor's mode
 * deciding the action. Mode 0 only calls onDismiss and does not call refreshState. Modes 1 and 2
 * refresh the popup and then report a pattern or a PIN choice; mode 3 and any other value do the
 * same for a password.
 */
package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.view.PasswordTypePopup;

public final class PasswordTypeClickListener implements View.OnClickListener {

    public final byte mode;

    public final PasswordTypePopup popup;

    public PasswordTypeClickListener(PasswordTypePopup passwordTypePopup, byte mode) {
        this.mode = mode;
        this.popup = passwordTypePopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The callback is read at click time, so one set after construction is used, and a
                // null callback just skips the notification.
                PasswordTypeCallback callback = this.popup.callback;
                if (callback != null) {
                    callback.onDismiss();
                }
                return;
            case 1:
                this.popup.refreshState();
                PasswordTypeCallback callback2 = this.popup.callback;
                if (callback2 != null) {
                    callback2.onPatternSelected();
                }
                return;
            case 2:
                this.popup.refreshState();
                PasswordTypeCallback callback3 = this.popup.callback;
                if (callback3 != null) {
                    callback3.onPinSelected();
                }
                return;
            case 3:
            default:
                this.popup.refreshState();
                PasswordTypeCallback callback4 = this.popup.callback;
                if (callback4 != null) {
                    callback4.onPasswordSelected();
                }
                return;
        }
    }
}
