package unnamed;

import android.view.View;

/**
 * Layout listener of the lock views, added while "wait_window_focus_time" is above 100 ms. Each
 * layout of the lock view restarts the wait for window focus: the view's delayed lock step runs
 * once that time has passed (kind 2: LockScreenView, kind 3: CheckFragment).
 */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final byte kind;
    public final Object owner;

    public LayoutChangeHandler(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 2: {
                LockScreenView host = (LockScreenView) owner;
                ThreadUtils.getMainHandler().removeCallbacks(host.delayedTask);
                ThreadUtils.getMainHandler().postDelayed(host.delayedTask, LockScreenView.waitWindowFocusTime);
                return;
            }
            case 3: {
                CheckFragment host = (CheckFragment) owner;
                ThreadUtils.getMainHandler().removeCallbacks(host.showTask);
                ThreadUtils.getMainHandler().postDelayed(host.showTask, CheckFragment.waitFocusTime);
                return;
            }
            default:
                throw new UnsupportedOperationException("LayoutChangeHandler kind " + kind);
        }
    }
}
