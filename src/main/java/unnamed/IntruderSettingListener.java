package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.IntruderSettingActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * Dismiss hooks of IntruderSettingActivity's popups. Kind 0: the intruder tries menu closed, so
 * the arrow of its row turns back.
 */
public final class IntruderSettingListener extends BasePopupWindow.OnDismissListener {
    public final IntruderSettingActivity activity;
    public final byte kind;

    public IntruderSettingListener(IntruderSettingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        switch (kind) {
            default:
                DisplayHelper.rotateView(activity.intrudeLimitArrow, false);
                return;
        }
    }
}
