package unnamed;

import java.util.ArrayList;

/**
 * The flush of a DelayedTaskRunner, posted when its delay is up: takes all pending runnables off the set and
 * runs them, in no particular order.
 */
public final class FlushRunnable implements Runnable {
    public final DelayedTaskRunner runner;
    public final byte kind;

    public FlushRunnable(DelayedTaskRunner runner, byte kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList<Runnable> due;
        synchronized (runner) {
            due = new ArrayList<>(runner.pendingTasks.keySet());
            runner.pendingTasks.clear();
        }
        for (Runnable runnable : due) {
            runnable.run();
        }
    }
}
