package unnamed;

import android.util.SparseArray;

/** The events that happened together in a player, as a flag set, with the time of each event by event id. */
public final class EventsSnapshot {
    public final Object flags;
    public final SparseArray eventTimes;

    public EventsSnapshot(Object flags, SparseArray eventTimes) {
        this.flags = flags;
        this.eventTimes = eventTimes;
    }
}
