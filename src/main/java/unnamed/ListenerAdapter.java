package unnamed;

/** The events of one round of a player's listener set (their flags), as a listener of the player gets them. */
public final class ListenerAdapter {
    public final Result3 events;

    public ListenerAdapter(Result3 events) {
        this.events = events;
    }
}
