package unnamed;

/** How long to wait before sending a failed report again. */
public final class RetryConfig {
    public final long delayMillis;

    public RetryConfig(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
