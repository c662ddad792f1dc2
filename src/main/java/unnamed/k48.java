package unnamed;

/** Hands the events of a renderer to its listener on the listener's handler (null when there is no listener). */
public final class k48 {
    public final Object handler;
    public final Object listener;

    public k48(Object handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
