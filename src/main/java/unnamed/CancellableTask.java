package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A task that runs at most once: pending is non-null until it runs or is cancelled, so whoever
 * clears it first decides. interrupt stops the thread that is running it.
 */
public abstract class CancellableTask implements Runnable {
    public final AtomicReference<Object> pending = new AtomicReference<>(Boolean.TRUE);
    private volatile Thread runner;

    protected abstract void runTask();

    @Override
    public final void run() {
        if (pending.getAndSet(null) == null) {
            return;
        }
        runner = Thread.currentThread();
        try {
            runTask();
        } finally {
            runner = null;
        }
    }

    public final void cancel() {
        pending.set(null);
    }

    public final void interrupt() {
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
