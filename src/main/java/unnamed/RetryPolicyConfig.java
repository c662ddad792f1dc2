package unnamed;

/** Which failures a rate-limited request is retried after: errors, timeouts, server errors. */
public final class RetryPolicyConfig {
    public final boolean retryOnError;
    public final boolean retryOnTimeout;
    public final boolean retryOnServerError;

    public RetryPolicyConfig(boolean retryOnError, boolean retryOnTimeout, boolean retryOnServerError) {
        this.retryOnError = retryOnError;
        this.retryOnTimeout = retryOnTimeout;
        this.retryOnServerError = retryOnServerError;
    }
}
