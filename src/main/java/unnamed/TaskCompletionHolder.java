package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Holds the completion source of a task that others wait on until the work reports back. */
public final class TaskCompletionHolder {
    public final TaskCompletionSource source = new TaskCompletionSource();
}
