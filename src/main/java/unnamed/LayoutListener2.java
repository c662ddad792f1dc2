package unnamed;

import android.view.ViewTreeObserver;

import applock.lockapps.fingerprint.password.locker.activity.MultiLockAppActivity;

/**
 * Layout listeners that tune a screen's paddings once its views are laid out. Kind 4: the app
 * lists of MultiLockAppActivity keep their last rows clear of the confirm button, and the
 * no-result view keeps its top gap.
 */
public final class LayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final byte kind;

    public LayoutListener2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 4: {
                MultiLockAppActivity activity = (MultiLockAppActivity) target;
                activity.updateListPadding(activity.appListView);
                activity.updateListPadding(activity.searchListView);
                activity.adjustNoResultPadding();
                return;
            }
            default:
                return;
        }
    }
}
