package unnamed;

import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Runs file and database work off the UI thread: called on the UI thread, the task gets a thread
 * of its own; called on any other thread, it runs right there.
 */
public final class TaskRunner {
    /** The runner's serial queues, by key. */
    public final TaskQueues queue = new TaskQueues();

    private TaskRunner() {
    }

    public static void execute(final Function0 task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(task::invoke).start();
        } else {
            task.invoke();
        }
    }
}
