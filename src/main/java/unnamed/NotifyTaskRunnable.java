/*
 * Chains a continuation onto a finished task. run feeds the earlier task's result to the
 * SuccessContinuation held in the dispatcher's lock field. It then hands the returned task's
 * outcome back to the dispatcher by registering the dispatcher as that task's success, failure and
 * cancel listener. A failure before that point goes to the dispatcher directly.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Runs the success continuation of a dispatcher on the result of the task before it; the task the
 * continuation returns settles the dispatcher's own task (its result, failure or cancellation).
 */
public final class NotifyTaskRunnable implements Runnable {
    /**
     * Runs the listeners on the thread that completes the next task, with no switch to another
     * executor.
     */
    private static final Executor DIRECT = Runnable::run;

    public final TaskListenerDispatcher dispatcher;
    public final Task task;
    public final byte kind;

    public NotifyTaskRunnable(TaskListenerDispatcher dispatcher, Task task, byte kind) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        Task next;
        try {
            // getResult throws RuntimeExecutionException when the earlier task failed, so then
            // never runs on a failed task.
            next = ((SuccessContinuation) dispatcher.lock).then(task.getResult());
        } catch (RuntimeExecutionException e) {
            Throwable cause = e.getCause();
            // Unwraps the earlier task's failure so the dispatcher sees the original exception. A
            // cause that is not an Exception falls back to the wrapper.
            dispatcher.onFailure(cause instanceof Exception ? (Exception) cause : e);
            return;
        } catch (CancellationException e) {
            dispatcher.onCanceled();
            return;
        } catch (Exception e) {
            dispatcher.onFailure(e);
            return;
        }
        // A null task would leave nothing to listen to and the dispatcher's task unsettled, so
        // null becomes a failure.
        if (next == null) {
            dispatcher.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        next.addOnSuccessListener(DIRECT, dispatcher);
        next.addOnFailureListener(DIRECT, dispatcher);
        next.addOnCanceledListener(DIRECT, dispatcher);
    }
}
