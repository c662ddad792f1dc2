package unnamed;

/** Writes one line to the crash-report log, on the core's worker. */
public final class LogRecordTask implements Runnable {
    private final CrashReporterCore core;
    private final long timeOffset;
    private final String message;

    public LogRecordTask(CrashReporterCore core, long timeOffset, String message) {
        this.core = core;
        this.timeOffset = timeOffset;
        this.message = message;
    }

    @Override
    public void run() {
        core.writeLog(timeOffset, message);
    }
}
