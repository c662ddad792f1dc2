/*
 * Wraps an optional Task. f describes the task with its toString, or gives the empty string when
 * no task is set or after e has cleared it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbr;
import com.google.android.gms.tasks.Task;

public final class TaskWrapper extends zzhbr {
    public Task task;

    @Override
    public final void e() {
        this.task = null;
    }

    @Override
    public final String f() {
        Task task = this.task;
        if (task == null) {
            return "";
        }
        return task.toString();
    }
}
