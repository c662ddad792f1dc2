package unnamed;

/** Starts a coroutine body as a task of a scope. */
public interface TaskLauncher {
    void launch(TaskScope scope, SuspendTask task);

    /**
     * Launches the coroutine body in the scope on the given context, started at once; start is
     * the default-argument mask of the call and selects the default start.
     */
    static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int start) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
