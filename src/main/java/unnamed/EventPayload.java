package unnamed;

/** A media source as its wrappers see it: its timeline before preparation, and whether it has a single window. */
public interface EventPayload {
    /** The timeline known before the source is prepared, or null. */
    EventInfo getInfo();

    /** Whether the source has exactly one window. */
    boolean isActive();
}
