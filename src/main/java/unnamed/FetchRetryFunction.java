/*
 * Runs when a fetch fails. If the owning task allows retries and attempts remain, it schedules
 * another attempt after a doubling delay. It then always returns the HTTP runtime-exception
 * failure code, whether or not a retry was scheduled.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgub;

public final class FetchRetryFunction implements zzgub {
    public final FetchTask owner;
    public final int attempt;
    public FetchRetryFunction(FetchTask owner, int attempt) {
        this.owner = owner;
        this.attempt = attempt;
    }
    @Override
    public final Object apply(Object arg) {
        FetchError result = (FetchError) arg;
        FetchTask owner = this.owner;
        if (owner.retryEnabled) {
            int attempt = this.attempt;
            // Retry with exponential backoff while attempts remain
            if (attempt < owner.maxAttempts) {
                // The delay is baseDelayMillis times 2^attempt, so a base of 500 ms at attempt 3
                // waits 4000 ms. The current attempt number is handed to the scheduled runnable.
                owner.scheduler.schedule(new TaskRunnable4(owner, attempt, (byte) 14),
                        owner.baseDelayMillis * (long) Math.pow(2.0, attempt));
            }
        }
        return FetchResultCode.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
    }
}
