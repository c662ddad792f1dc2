package unnamed;

/** Records a handled exception in the crash-report log, on the core's worker. */
public final class ListRunnable implements Runnable {
    private final CrashReporterCore core;
    private final Throwable exception;

    public ListRunnable(CrashReporterCore core, Throwable exception) {
        this.core = core;
        this.exception = exception;
    }

    @Override
    public void run() {
        core.recordException(exception);
    }
}
