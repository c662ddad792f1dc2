package unnamed;

/** A listener together with the object it was registered for. */
public final class ListenerHolder {
    public final Object owner;
    public final Object listener;

    public ListenerHolder(Object owner, Object listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
