/*
 * Holds a timestamp, a validity flag and a payload fixed at construction, plus a mutable
 * retryCount that starts at zero.
 */
package unnamed;

public final class TimedValue {
    public final long timestamp;
    public int retryCount;
    public final boolean isValid;
    public final Object payload;

    public TimedValue(long timestamp, boolean isValid, long elapsedRealtime, Object payload) {
        this.timestamp = timestamp;
        this.isValid = isValid;
        this.payload = payload;
    }
}
