/*
 * Tells single clicks from double clicks with a 300 ms window, using a main-thread handler. The
 * first click schedules a delayed LockTask built from this listener and the view. A second click
 * inside the window cancels that task and runs doubleClickAction instead. lastClickTime and
 * pendingTask carry the state from one click to the next.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class DoubleClickListener implements View.OnClickListener {
    public LockTask pendingTask;
    public final ViewAction doubleClickAction;
    public long lastClickTime;
    public final UnaryFunction clickAction;
    public final Handler handler;

    /**
     * The first action is run for double clicks, and the second is stored as clickAction.
     */
    public DoubleClickListener(ViewAction viewAction, ViewAction clickAction) {
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        this.doubleClickAction = viewAction;
        this.clickAction = clickAction;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onClick(View view) {
        view.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.lastClickTime;
        Handler handler = this.handler;
        // For example, clicks at t = 1000 and t = 1250 are 250 ms apart, which counts as a double.
        // Resetting lastClickTime to 0 makes a third click start a new pair rather than count as
        // another double.
        if (currentTimeMillis - j < 300) {
            LockTask lockTask = this.pendingTask;
            if (lockTask != null) {
                handler.removeCallbacks(lockTask);
            }
            this.pendingTask = null;
            this.doubleClickAction.invoke(view);
            this.lastClickTime = 0L;
            return;
        }
        this.lastClickTime = currentTimeMillis;
        // Any task still pending is cancelled, so at most one delayed task stays queued.
        LockTask lockTask2 = this.pendingTask;
        if (lockTask2 != null) {
            handler.removeCallbacks(lockTask2);
        }
        LockTask lockTask3 = new LockTask(this, view, (byte) 6);
        handler.postDelayed(lockTask3, 300);
        this.pendingTask = lockTask3;
    }
}
