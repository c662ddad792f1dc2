package unnamed;

/** The fallback chosen after a load error: its type (2 excludes the location) and for how long, in ms. */
public final class RetryFallback {
    public final int type;
    public final long exclusionDurationMs;

    public RetryFallback(int type, long exclusionDurationMs) {
        this.type = type;
        this.exclusionDurationMs = exclusionDurationMs;
    }
}
