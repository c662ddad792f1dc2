package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs its tasks one at a time, in submission order, on a delegate executor. A single worker
 * (TaskRunner2 kind 3) drains the queue; state is 1 idle, 2 queuing the worker, 3 worker
 * queued, 4 worker running. runCount counts the drains started.
 */
public final class Executor2 implements Executor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final Executor delegate;
    private final TaskRunner2 worker = new TaskRunner2(this, (byte) 3);
    public int state = 1;
    public long runCount;

    public Executor2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        Runnable submitted;
        long runCountBefore;
        synchronized (queue) {
            if (state == 4 || state == 3) {
                queue.add(task);
                return;
            }
            runCountBefore = runCount;
            submitted = task::run;
            queue.add(submitted);
            state = 2;
        }
        try {
            delegate.execute(worker);
        } catch (RuntimeException | Error e) {
            synchronized (queue) {
                boolean removed = (state == 1 || state == 2) && queue.removeLastOccurrence(submitted);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        synchronized (queue) {
            if (runCount == runCountBefore && state == 2) {
                state = 3;
            }
        }
    }
}
