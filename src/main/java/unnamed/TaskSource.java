package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Hands out the tasks a caller waits for: the single task of a registry, or the pair a fetch
 * waits on together.
 */
public interface TaskSource {
    Task getTask();

    Task getFirstTask();

    Task getSecondTask();
}
