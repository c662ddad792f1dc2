package unnamed;

/** How much random jitter a rate limiter adds to its waits (a maximum), and the strategy kind. */
public final class JitterStrategyConfig {
    public final int maxJitter;
    public final byte kind;

    public JitterStrategyConfig(int maxJitter, byte kind) {
        this.maxJitter = maxJitter;
        this.kind = kind;
    }
}
