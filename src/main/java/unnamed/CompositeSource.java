package unnamed;

/** A listener of a media source's events with the handler its events are posted on. */
public final class CompositeSource {
    public final Object handler;
    public final Object listener;

    public CompositeSource(Object handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
