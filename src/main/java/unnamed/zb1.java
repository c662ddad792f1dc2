package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Sends the stored crash reports: f sends the fatal ones, m the others through e's executor. r
 * picks the report files.
 */
public abstract class zb1 {
    public static vb1 r = new vb1((byte) 0);

    public ReportSender m;
    public ExecutorRef e;

    public abstract Task f();

    /** Sends the stored reports; the first argument is the app's exception handler (none when null). */
    public interface ReportSender {
        Task u(Object handler, kd1 executor);
    }

    /** Holds the executor the reports are sent on (a). */
    public static final class ExecutorRef {
        public Object a;
    }
}
