package unnamed;

import android.content.SharedPreferences;

import java.util.Date;

/**
 * What the remote-config client remembers between runs, in its own preferences: the last fetch
 * status and time, and the realtime connection's backoff (failed attempts and when retrying is
 * allowed again). Writers lock on {@link #lock}.
 */
public final class FetchMetadataStore {
    /** The "backoff ends" time meaning no backoff is in effect. */
    public static final Date NO_BACKOFF_TIME = new Date(-1L);

    public final SharedPreferences prefs;
    public final Object lock = new Object();

    public FetchMetadataStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void setRealtimeBackoff(int numFailedStreams, Date backoffEndTime) {
        synchronized (lock) {
            prefs.edit()
                    .putInt("num_failed_realtime_streams", numFailedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEndTime.getTime())
                    .apply();
        }
    }
}
