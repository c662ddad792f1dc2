package unnamed;

/**
 * The crash report settings: when they expire, the session and feature settings, and how fast
 * reports may be sent (requests per second, the backoff base and the refill interval).
 */
public final class RateLimiterConfig {
    public final long expiresAtMillis;
    public final JitterStrategyConfig sessionSettings;
    public final RetryPolicyConfig featureFlags;
    public final double requestsPerSecond;
    public final double burstCapacity;
    public final int refillIntervalSeconds;

    public RateLimiterConfig(long expiresAtMillis, JitterStrategyConfig sessionSettings, RetryPolicyConfig featureFlags,
                             double requestsPerSecond, double burstCapacity, int refillIntervalSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionSettings = sessionSettings;
        this.featureFlags = featureFlags;
        this.requestsPerSecond = requestsPerSecond;
        this.burstCapacity = burstCapacity;
        this.refillIntervalSeconds = refillIntervalSeconds;
    }
}
