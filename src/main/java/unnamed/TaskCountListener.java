/*
 * Counts success, failure and cancellation callbacks from a fixed number of tasks. When all of
 * them have reported, it completes one Task2: with an ExecutionException if any task failed,
 * otherwise as cancelled if any was cancelled, otherwise with a null result. All counters change
 * under one lock, so tasks may finish on different threads.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

public final class TaskCountListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public int successCount;
    public int failureCount;
    public int cancelCount;
    public Exception exception;
    public boolean cancelled;
    public final Object lock = new Object();
    public final int totalCount;
    public final Task2 completionSource;

    public TaskCountListener(int i, Task2 task2) {
        this.totalCount = i;
        this.completionSource = task2;
    }

    @Override  // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        synchronized (this.lock) {
            this.failureCount++;
            // Only the most recent failure is kept as the cause.
            this.exception = e;
            checkCompletion();
        }
    }

    /**
     * Called with the lock held; the sum equals totalCount once, when the last expected callback
     * arrives. For example, 3 tasks with 1 failure give "1 out of 3 underlying tasks failed".
     */
    public final void checkCompletion() {
        if (this.successCount + this.failureCount + this.cancelCount == this.totalCount) {
            Exception exc = this.exception;
            Task2 task2 = this.completionSource;
            if (exc != null) {
                int i = this.failureCount;
                int i2 = this.totalCount;
                StringBuilder sb = new StringBuilder(String.valueOf(i2).length() + (String.valueOf(i).length() + 8) + 24);
                sb.append(i);
                sb.append(" out of ");
                sb.append(i2);
                sb.append(" underlying tasks failed");
                Exception exc2 = this.exception;
                task2.setException(new ExecutionException(sb.toString(), exc2));
                return;
            }
            if (this.cancelled) {
                task2.setCanceled();
                return;
            }
            task2.setResult(null);

        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            this.cancelCount++;
            this.cancelled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }

    }
}
