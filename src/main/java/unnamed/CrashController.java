package unnamed;

/** Handles uncaught exceptions for crash reporting; its reports are written on the workers' common queue. */
public final class CrashController {
    public final Workers workers;

    public CrashController(Workers workers) {
        this.workers = workers;
    }

    /** The task queues crash reporting runs its work on. */
    public static final class Workers {
        public final TaskWorker common;

        public Workers(TaskWorker common) {
            this.common = common;
        }
    }
}
