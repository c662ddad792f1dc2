package unnamed;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;

/**
 * When uploads of each priority may run: {@link #map} holds each priority's backend policy
 * (its constraints, base delay and longest allowed delay), and {@link #computeDelay} gives the wait
 * before an attempt.
 */
public final class SchedulerConfig {
    public final Clock clock;
    public final Map<Priority, BackendPolicy> map;

    public SchedulerConfig(Clock clock, Map<Priority, BackendPolicy> map) {
        this.clock = clock;
        this.map = map;
    }

    /**
     * The delay before upload attempt {@code attemptNumber}: an exponential backoff on the policy's
     * base delay, at least the time until {@code minTimestamp}, at most the policy's longest delay.
     */
    public long computeDelay(Priority priority, long minTimestamp, int attemptNumber) {
        long untilAllowed = minTimestamp - clock.getTime();
        BackendPolicy policy = map.get(priority);
        long delta = policy.delta;
        long base = delta > 1 ? delta : 2;
        double factor = Math.max(1.0, Math.log(10000.0) / Math.log((double) base * attemptNumber));
        long backoff = (long) (Math.pow(3.0, attemptNumber - 1) * delta * factor);
        return Math.min(Math.max(backoff, untilAllowed), policy.maxAllowedDelay);
    }
}
