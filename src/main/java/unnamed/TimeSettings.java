/*
 * Immutable start and end times, each instance with its own new Extras. UNSET sets both times to
 * the same large negative sentinel.
 */
package unnamed;

public final class TimeSettings {
    public static final TimeSettings UNSET = new TimeSettings(-9223372036854775807L, -9223372036854775807L);
    public final long startTime;
    public final long endTime;
    public final Extras extras;

    public TimeSettings(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.extras = new Extras((byte) 0);
    }
}
