package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.PasswordSettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * Show and dismiss hooks of SettingsActivity's relock option popup. Kind 3 (target SettingsActivity)
 * turns the relock arrow when the popup shows; kind 4 (target ActionAdapter of kind 4) hands the
 * dismissal to the adapter; kind 9 (target PasswordSettingsActivity) turns the password type
 * arrow when its popup shows.
 */
public final class PopupShowCallback extends BasePopupWindow.OnDismissListener implements BasePopupWindow.OnPopupWindowShowListener {
    public final Object target;
    public final byte kind;

    public PopupShowCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onShowing() {
        if (kind == 3) {
            DisplayHelper.rotateView(((SettingsActivity) target).relockOptionArrow, true);
        } else if (kind == 9) {
            ViewHelper.applyState(((PasswordSettingsActivity) target).passwordTypeArrow, true);
        }
    }

    @Override
    public void onDismiss() {
        if (kind == 4) {
            ((ActionAdapter) target).applyLockState();
        }
    }
}
