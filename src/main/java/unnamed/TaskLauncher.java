package unnamed;

/** Starts a coroutine body as a task of a scope. */
public interface TaskLauncher {
    void launch(TaskScope scope, SuspendTask task);
}
