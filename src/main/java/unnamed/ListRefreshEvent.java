package unnamed;

/** Posted on the event bus when a vault list must load its items again. */
public final class ListRefreshEvent {
    public ListRefreshEvent() {
    }
}
