package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.DisposableHandle;

/** Job helpers for coroutine contexts: find the job, watch it, cancel it. */
public final class JobUtils {
    private JobUtils() {
    }

    /** The job of [context]; a context without one is an error. */
    public static CloseableJob job(ContextElementSet context) {
        CloseableJob job = (CloseableJob) context.get(AdHelper.TYPE_2);
        if (job == null) {
            throw new IllegalStateException("Current context doesn't contain Job in it: " + context);
        }
        return job;
    }

    /** Calls [handler] when [job] completes, or as soon as it is cancelling when [onCancelling] is set. */
    public static DisposableHandle invokeOnCompletion(CloseableJob job, boolean onCancelling, CompletionCallback handler) {
        return job.invokeOnCompletionWithFlags(onCancelling, true, handler);
    }

    /** Cancels the job of [context], if it has one. */
    public static void cancel(ContextElementSet context, CancellationException cause) {
        CloseableJob job = (CloseableJob) context.get(AdHelper.TYPE_2);
        if (job != null) {
            job.cancel(cause);
        }
    }
}
