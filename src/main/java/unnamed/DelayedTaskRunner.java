/*
 * Batches runnables on a Handler. The first runnable added to an empty set posts flushTask after
 * delayMillis, and later ones join the same pending set until it is emptied. pendingTasks is a
 * WeakHashMap, so a runnable that nothing else references can drop out before the flush. schedule,
 * cancel and close all lock on the runner itself.
 */
package unnamed;

import android.os.Handler;

import java.io.Closeable;
import java.util.WeakHashMap;

public final class DelayedTaskRunner implements Closeable {
    public static final DelayedTaskRunner DEFAULT;
    public final int delayMillis;
    public final Handler handler;
    public final WeakHashMap pendingTasks;
    public final FlushRunnable flushTask = new FlushRunnable(this, (byte) 0);

    static {
        DEFAULT = new DelayedTaskRunner(AppGlobals2.mainHandler, 1000);
    }

    public DelayedTaskRunner(Handler handler, int delayMillis) {
        this.handler = handler;
        this.delayMillis = delayMillis;
        this.pendingTasks = new WeakHashMap();
    }

    public static DelayedTaskRunner withDelay(int delayMillis) {
        return new DelayedTaskRunner(AppGlobals2.mainHandler, delayMillis);
    }

    public final void schedule(Runnable runnable) {
        synchronized (this) {
            int size = this.pendingTasks.size();
            // The size is read before put, so only a new runnable that arrives at an empty set
            // posts the flush. A duplicate makes put return TRUE and posts nothing.
            if (this.pendingTasks.put(runnable, Boolean.TRUE) == null && size == 0) {
                this.handler.postDelayed(this.flushTask, this.delayMillis);
            }
        }
    }

    @Override
    public final void close() {
        synchronized (this) {
            this.pendingTasks.clear();
            this.handler.removeCallbacks(this.flushTask);
        }
    }

    public final void cancel(Runnable runnable) {
        synchronized (this) {
            this.pendingTasks.remove(runnable);
            if (this.pendingTasks.size() == 0) {
                this.handler.removeCallbacks(this.flushTask);
            }
        }
    }
}
