/*
 * Adapts one Tasks listener to a task-completion callback, and the constructor used fixes the
 * type: 0 canceled, 1 complete, 2 failure, 3 success, 4 continuation. onComplete checks the task's
 * state for that type and posts a matching runnable to the executor. For type 4, the lock field
 * holds the SuccessContinuation and listener holds a Task2. onSuccess, onFailure and onCanceled
 * complete that Task2.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskListenerDispatcher implements TaskResultHandler, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final byte type;
    public final Object lock;
    public final Executor executor;
    public final Object listener;

    public TaskListenerDispatcher(Executor executor, OnCompleteListener onCompleteListener) {
        type = 1;
        lock = new Object();
        this.executor = executor;
        listener = onCompleteListener;
    }

    public TaskListenerDispatcher(Executor executor, OnFailureListener onFailureListener) {
        type = 2;
        lock = new Object();
        this.executor = executor;
        listener = onFailureListener;
    }

    public TaskListenerDispatcher(Executor executor, OnSuccessListener onSuccessListener) {
        type = 3;
        lock = new Object();
        this.executor = executor;
        listener = onSuccessListener;
    }

    public TaskListenerDispatcher(Executor executor, SuccessContinuation successContinuation, Task2 task2) {
        type = 4;
        this.executor = executor;
        lock = successContinuation;
        listener = task2;
    }

    public TaskListenerDispatcher(Executor executor, OnCanceledListener onCanceledListener) {
        type = 0;
        lock = new Object();
        this.executor = executor;
        listener = onCanceledListener;
    }

    /**
     * Puts the exception into the Task2 held in listener, which only the type 4 constructor
     * stores.
     */
    @Override
    public void onFailure(Exception exc) {
        ((Task2) listener).setException(exc);
    }

    @Override
    public final void onComplete(Task task) {
        // Type 1 posts for every finished task, whatever its state, and type 4 always posts. Type
        // 0 posts only when the task was canceled, and type 3 only when it succeeded. Example: a
        // failure-type dispatcher given a task that succeeded or was canceled returns without
        // posting, so its listener hears only of failures.
        switch (type) {
            case 0:
                if (task.isCanceled()) {
                    synchronized (lock) {

                    }

                    executor.execute(new NotifyCanceledRunnable(this, (byte) 13));
                    return;
                }
                return;
            case 1:
                synchronized (lock) {

                }

                executor.execute(new NotifyCompleteRunnable(this, task, (byte) 17));

                return;
            case 2:

                if (task.isSuccessful() || task.isCanceled()) {
                    return;
                }
                synchronized (lock) {

                }


                executor.execute(new NotifyFailureRunnable((byte) 19, this, task, false));

                return;
            case 3:

                if (task.isSuccessful()) {
                    synchronized (lock) {

                    }
                    executor.execute(new NotifySuccessRunnable((byte) 20, this, task, false));

                }

                return;
            default:
                executor.execute(new NotifyTaskRunnable(this, task, (byte) 27));
                return;
        }
    }

    /**
     * Cancels the Task2 held in listener.
     */
    @Override
    public void onCanceled() {
        ((Task2) listener).setCanceled();
    }

    /**
     * Completes the Task2 held in listener with the given result.
     */
    @Override
    public void onSuccess(Object result) {
        ((Task2) listener).setResult(result);
    }
}
