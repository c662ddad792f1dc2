package unnamed;

import android.view.View;

/**
 * Layout changes of the lock screen (LockScreenView). Kind 0, the whole screen: when its size
 * changes, the ad area is laid out again. Other kinds, the theme image: when its size changes,
 * the screen is laid out again for its screen type.
 */
public final class LayoutListener implements View.OnLayoutChangeListener {

    public final byte type;
    public final LockScreenView owner;

    public LayoutListener(LockScreenView owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        LockScreenView lockView = this.owner;
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            return;
        }
        switch (this.type) {
            case 0:
                if (lockView.topAdLayout == null || lockView.bottomAdLayout == null) {
                    return;
                }
                lockView.refreshAdLayout();
                return;
            default:
                lockView.layoutForScreen(lockView.screenType);
                return;
        }
    }
}
