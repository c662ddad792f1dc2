package unnamed;

/** Gives a task the event store it works on. */
public final class EventStoreHolder {
    public final EventStore store;

    public EventStoreHolder(EventStore store) {
        this.store = store;
    }
}
