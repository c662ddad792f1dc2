package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Hears whether a crash report was handed to the transport: a null exception completes the task
 * with the report, any other fails it.
 */
public final class RateLimitCallback implements FailureListener {
    public final RateLimitedReporter reporter;
    public final TaskCompletionSource completion;
    public final ReportPayload report;
    public final boolean duringStartup;

    public RateLimitCallback(RateLimitedReporter reporter, TaskCompletionSource completion, ReportPayload report, boolean duringStartup) {
        this.reporter = reporter;
        this.completion = completion;
        this.report = report;
        this.duringStartup = duringStartup;
    }

    @Override
    public void onFailure(Exception exception) {
        if (exception != null) {
            completion.trySetException(exception);
        } else {
            completion.trySetResult(report);
        }
    }
}
