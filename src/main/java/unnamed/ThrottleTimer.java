/*
 * Holds one fixed interval, in milliseconds, set at construction.
 */
package unnamed;

public final class ThrottleTimer {
    public final long intervalMillis;

    public ThrottleTimer(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }
}
