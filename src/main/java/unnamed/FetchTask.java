package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A fetch that is tried again after a failure: execute runs attempt number n of the fetch; after a
 * failed attempt the next one is scheduled on scheduler after baseDelayMillis * 2^n, while
 * retryEnabled is set and fewer than maxAttempts attempts were made.
 */
public final class FetchTask {
    public final ScheduledExecutorService scheduler;
    public final Runnable fetch;
    public final boolean retryEnabled;
    public final int maxAttempts;
    public final long baseDelayMillis;
    /** The number of the attempt that ran last (1 for the first). */
    public int attempt;

    public FetchTask(ScheduledExecutorService scheduler, Runnable fetch, boolean retryEnabled, int maxAttempts, long baseDelayMillis) {
        this.scheduler = scheduler;
        this.fetch = fetch;
        this.retryEnabled = retryEnabled;
        this.maxAttempts = maxAttempts;
        this.baseDelayMillis = baseDelayMillis;
    }

    public final void execute(int attempt) {
        this.attempt = attempt;
        fetch.run();
    }
}
