package unnamed;

/** One registered action of an event context and the instance it belongs to. */
public final class EventEntry {
    public final InstanceKey instanceKey;
    public final EntryAction action;

    public EventEntry(InstanceKey instanceKey, EntryAction action) {
        this.instanceKey = instanceKey;
        this.action = action;
    }
}
