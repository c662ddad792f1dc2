package unnamed;

import android.util.Log;

import java.util.concurrent.Executors;

/**
 * The app's crash-report log. It sends nothing to a crash reporting service, so nothing leaves
 * the app: log lines (with their time since {@link #startTime}) and handled exceptions go to the device
 * log, written in order by the tasks that callers put on {@link #worker}.
 */
public final class CrashReporterCore {
    private static final String TAG = "CrashReporterCore";

    public final long startTime;
    public final TaskQueue worker;

    public CrashReporterCore() {
        this.startTime = System.currentTimeMillis();
        this.worker = new TaskQueue(Executors.newSingleThreadExecutor(), null, null);
    }

    /** One log line, timeOffset milliseconds after {@link #startTime}. */
    public void writeLog(long timeOffset, String message) {
        Log.d(TAG, timeOffset + " " + message);
    }

    /** An exception that the app caught and handled. */
    public void recordException(Throwable exception) {
        Log.w(TAG, "Handled exception", exception);
    }
}
