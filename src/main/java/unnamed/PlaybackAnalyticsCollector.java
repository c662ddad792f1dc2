package unnamed;

import android.util.SparseArray;

/** Collects playback events for analytics: the time of the latest event of each kind. */
public final class PlaybackAnalyticsCollector {
    /** Event kind to the event time at which it last happened. */
    public final SparseArray eventTimes = new SparseArray();
}
