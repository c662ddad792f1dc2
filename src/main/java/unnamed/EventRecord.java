/*
 * Holds a timestamp, a value, an enabled flag and a zzhs payload in final fields, all set once by
 * the constructor.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhs;

public final class EventRecord {
    public final long timestamp;
    public final long value;
    public final boolean enabled;
    public final zzhs payload;

    public EventRecord(long timestamp, long value, boolean enabled, zzhs payload) {
        this.timestamp = timestamp;
        this.value = value;
        this.enabled = enabled;
        this.payload = payload;
    }
}
