package unnamed;

/** Events the player hands its listeners that carry no data of their own. */
public final class ListenerEvents {
    /** The first frame reached the current video output. */
    public static final ListenerEvents OUTPUT_RENDERED = new ListenerEvents();

    private ListenerEvents() {
    }
}
