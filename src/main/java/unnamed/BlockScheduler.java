package unnamed;

/** Schedules a coroutine body to run on a task runner. */
public interface BlockScheduler {
    void schedule(TaskRunner runner, CoroutineLambda block);
}
