package unnamed;

import com.google.android.gms.tasks.Task;

/** Told when a task completes, whatever its outcome. */
public interface TaskResultHandler {
    void onComplete(Task task);
}
