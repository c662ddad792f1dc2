package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs submitted work on its executor one piece at a time, in the order it was submitted; each submission
 * gives a task that completes with the work's result (or failure).
 */
public final class TaskWorker {
    public final Executor executor;
    private final Object lock = new Object();
    private Task<Object> tail = Tasks.forResult(null);

    public TaskWorker(Executor executor) {
        this.executor = executor;
    }

    public Task<Object> submit(Callable<?> work) {
        synchronized (lock) {
            Task<Object> next = tail.continueWith(executor, previous -> work.call());
            tail = next;
            return next;
        }
    }
}
