package unnamed;

/** Receives the semantics properties of a node; source is the element that sets them. */
public abstract class PropertyReceiver {
    public Object source;

    public abstract void set(Object key, Object value);
}
