package unnamed;

/** The parts of a playback session that events are handed to: its component, listener and dispatcher. */
public final class SessionHolder2 {
    public final Object component;
    public final Object listener;
    public final Object dispatcher;

    public SessionHolder2(Object component, Object listener, Object dispatcher) {
        this.component = component;
        this.listener = listener;
        this.dispatcher = dispatcher;
    }
}
