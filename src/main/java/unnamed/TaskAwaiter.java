package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Waits a bounded time for a task, also on the main thread (where the task must not need that thread). */
public final class TaskAwaiter {
    private static final long TIMEOUT_SECONDS = 4L;

    private TaskAwaiter() {
    }

    /** The task's result; fails with its failure, when it was cancelled, or when it takes too long. */
    public static Object await(Task task) throws InterruptedException, ExecutionException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, done -> latch.countDown());
        latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.isComplete()) {
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException();
    }
}
