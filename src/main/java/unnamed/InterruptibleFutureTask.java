/*
 * Adapts a CancellableTask to Guava's AbstractFuture so it can be handed to an executor as a
 * RunnableFuture. run() executes whatever task is held and then drops it, so a later call finds
 * null and does nothing. Cancellation with interruption is forwarded to the task's interrupt().
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import com.google.common.util.concurrent.AbstractFuture;

public final class InterruptibleFutureTask extends AbstractFuture implements RunnableFuture {
    /**
     * Volatile because run, cancellation and pendingToString may touch it from different threads;
     * it is null once the task has run or been interrupted.
     */
    public volatile CancellableTask task;

    public InterruptibleFutureTask(Callable callable) {
        this.task = new CallableTask(this, callable);
    }

    public InterruptibleFutureTask() {
    }

    @Override
    public final void interruptTask() {
        CancellableTask cancellableTask;
        // wasInterrupted() is true only when cancel was called with mayInterruptIfRunning; the
        // task reference is dropped either way.
        if (wasInterrupted() && (cancellableTask = this.task) != null) {
            cancellableTask.interrupt();
        }
        this.task = null;
    }

    @Override
    public final String pendingToString() {
        CancellableTask cancellableTask = this.task;
        if (cancellableTask != null) {
            return "task=[" + cancellableTask + "]";
        }
        return super.pendingToString();
    }

    @Override
    public final void run() {
        CancellableTask cancellableTask = this.task;
        if (cancellableTask != null) {
            cancellableTask.run();
        }
        this.task = null;
    }
}
