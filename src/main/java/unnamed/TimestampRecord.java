/*
 * Immutable record holding a timestamp, a count and an enabled flag, all set at construction.
 */
package unnamed;

public final class TimestampRecord {
    public final int count;
    public final boolean enabled;
    public final long timestamp;

    public TimestampRecord(long j, int i, boolean z) {
        this.timestamp = j;
        this.enabled = z;
        this.count = i;
    }
}
