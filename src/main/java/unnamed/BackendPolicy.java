package unnamed;

import java.util.Set;

/**
 * How uploads of one priority are scheduled: the base delay of the backoff (delta, ms), the
 * longest delay allowed (ms) and the device conditions the upload job needs.
 */
public final class BackendPolicy {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<ConstraintFlag> flags;

    public BackendPolicy(long delta, long maxAllowedDelay, Set<ConstraintFlag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
