package unnamed;

/** Posted on the event bus when the theme list's app bar collapses (true) or expands (false). */
public final class FastScrollEvent {
    public final boolean enabled;

    public FastScrollEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
