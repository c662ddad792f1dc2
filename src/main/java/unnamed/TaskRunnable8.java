/*
 * Runnable base whose run calls doWork and passes any Exception to the completion source, when one
 * was given. With no source the exception goes no further, and throwables that are not an
 * Exception still propagate.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable8 implements Runnable {
    public TaskRunnable8() {
        completionSource = null;
    }

    public TaskRunnable8(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public final TaskCompletionSource completionSource;

    public abstract void doWork();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            doWork();
        } catch (Exception exception) {
            if (completionSource != null) {
                completionSource.setException(exception);
            }
        }
    }
}
