/*
 * Caches one asynchronous fetch of chunk data per loader and lets callers either share that task
 * or block for its result. getTask starts a fetch on the given executor when there is none yet or
 * the last one failed, and otherwise hands back the same task, so concurrent callers share one
 * fetch. fetchBlocking returns an already successful result at once; otherwise it waits up to five
 * seconds through awaitTask and returns null on timeout, interruption or failure.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CachedTaskLoader {
    public static final HashMap cache = new HashMap();
    /**
     * Passed as the Executor on which awaitTask's success, failure and cancel listeners run.
     */
    public static final Sentinel callbackExecutor = new Sentinel((byte) 2);
    public final Executor executor;
    public final TaskFetcher fetcher;
    /**
     * The shared fetch task; it is read and replaced only while holding this loader's lock.
     */
    public Task pendingTask;

    public CachedTaskLoader(Executor executor, TaskFetcher taskFetcher) {
        this.executor = executor;
        this.fetcher = taskFetcher;
        this.pendingTask = null;
    }

    /**
     * Registers one listener object for all three outcomes and waits on the CountDownLatch it
     * holds, for at most five seconds, before reading the task's state.
     */
    public static Object awaitTask(Task task) throws InterruptedException, ExecutionException, TimeoutException {
        ListenerHolder2 listenerHolder = new ListenerHolder2((byte) 11);
        Sentinel sentinel = callbackExecutor;
        task.addOnSuccessListener(sentinel, listenerHolder);
        task.addOnFailureListener(sentinel, listenerHolder);
        task.addOnCanceledListener(sentinel, listenerHolder);
        if (!((CountDownLatch) listenerHolder.target).await(5L, TimeUnit.SECONDS)) {
            throw new TimeoutException("Task await timed out.");
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }

    public final synchronized Task getTask() {
        Task cachedTask = this.pendingTask;
        // A successful task is reused on every later call, a running one is shared, and a failed
        // or cancelled one (isSuccessful is false for both) is replaced so the next call retries.
        if (cachedTask == null || (cachedTask.isComplete() && !this.pendingTask.isSuccessful())) {
            this.pendingTask = Tasks.call(this.executor, new FetchCallable(this.fetcher, (byte) 0));
        }
        return this.pendingTask;
    }

    public final ChunkData fetchBlocking() {
        synchronized (this) {
            // Fast path under the lock: an already successful result is returned without any
            // waiting.
            Task cachedTask = this.pendingTask;
            if (cachedTask != null && cachedTask.isSuccessful()) {
                return (ChunkData) this.pendingTask.getResult();
            }
        }
        try {
            // getTask is synchronized itself, but the wait in awaitTask runs outside any lock on
            // this loader, so other callers are not blocked meanwhile.
            return (ChunkData) awaitTask(getTask());
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // All three failures collapse to null, so a caller cannot tell a timeout from a failed
            // fetch.
            return null;
        }
    }
}
