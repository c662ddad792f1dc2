/*
 * execute either adds the task to the queue while a worker is queued or running, or wraps it,
 * queues it and hands the shared worker e to the underlying executor. Every write of c and d shown
 * here happens under the lock of queue b.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

/**
 * Runs the tasks given to it one at a time, in order, on an underlying executor. c is the worker
 * state: 1 idle, 2 queuing, 3 queued, 4 running; d counts the worker's runs.
 */
public final class n06 implements Executor {
    public static final Logger f = Logger.getLogger(n06.class.getName());

    public final Executor a;
    public final ArrayDeque b = new ArrayDeque();
    public int c = 1;
    public long d;
    public final TypedTask e = new TypedTask(this);

    public n06(Executor executor) {
        this.a = executor;
    }

    @Override
    public void execute(Runnable task) {
        if (task == null) {
            throw new NullPointerException();
        }
        Runnable submitted;
        long oldRunCount;
        synchronized (b) {
            // A worker that is already queued or running will drain the queue, so the task is only
            // added.
            if (c == 4 || c == 3) {
                b.add(task);
                return;
            }
            oldRunCount = d;
            // The wrapper is a distinct object, so removeLastOccurrence below takes back this very
            // submission even if the same task was queued twice.
            submitted = new Runnable() {
                @Override
                public void run() {
                    task.run();
                }

                @Override
                public String toString() {
                    return task.toString();
                }
            };
            b.add(submitted);
            c = 2;
        }
        try {
            a.execute(e);
        } catch (RuntimeException | Error t) {
            synchronized (b) {
                // The submission is taken back only while no worker has claimed it. A rejection is
                // swallowed when the task is already gone, because a worker will run it.
                boolean removed = (c == 1 || c == 2) && b.removeLastOccurrence(submitted);
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }
            }
            return;
        }
        if (c != 2) {
            return;
        }
        synchronized (b) {
            // The state is marked queued only if the worker has not started a run since this
            // submission.
            if (d == oldRunCount && c == 2) {
                c = 3;
            }
        }
    }

    @Override
    public String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + a + "}";
    }
}
