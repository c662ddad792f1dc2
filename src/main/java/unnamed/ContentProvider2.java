package unnamed;

/** Keeps the handlers registered with it (in events), in the order they registered. */
public final class ContentProvider2 {
    public final EventList events = new EventList();
}
