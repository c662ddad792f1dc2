/*
 * Holds a scheduler, a lock object and a list of entries. addEntry wraps each key and action in an
 * EventEntry and appends it in call order.
 */
package unnamed;

import java.util.ArrayList;

public final class EventContext {
    public final EventScheduler scheduler;
    public final Object lock;
    public final ArrayList<EventEntry> entries;
    public final ByteDeserializer options;

    public EventContext(AttributeKey key, EventScheduler scheduler, Object lock) {
        this.scheduler = scheduler;
        this.lock = lock;
        this.entries = new ArrayList<>();
        this.options = new ByteDeserializer((byte) 1);
    }

    public void addEntry(InstanceKey instanceKey, EntryAction action) {
        EventEntry entry = new EventEntry(instanceKey, action);
        // Nothing here checks for an existing key, so duplicate keys are kept.
        entries.add(entry);
    }
}
