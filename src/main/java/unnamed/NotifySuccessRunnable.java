package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/** Hands the result of a task that succeeded to the success listener of a dispatcher, on its executor. */
public final class NotifySuccessRunnable implements Runnable {
    public final byte kind;
    public final TaskListenerDispatcher dispatcher;
    public final Task task;

    public NotifySuccessRunnable(byte kind, TaskListenerDispatcher dispatcher, Task task, boolean unused) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (dispatcher.lock) {
            ((OnSuccessListener) dispatcher.listener).onSuccess(task.getResult());
        }
    }
}
