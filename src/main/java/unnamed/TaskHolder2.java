/*
 * Holds an optional Task; release drops it, and describe returns its toString, or an empty string
 * once released.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskHolder2 extends FailedFuture {
    public Task pendingTask;

    @Override
    public final void release() {
        this.pendingTask = null;
    }

    @Override
    public final String describe() {
        Task task = this.pendingTask;
        if (task == null) {
            return "";
        }
        return task.toString();
    }
}
