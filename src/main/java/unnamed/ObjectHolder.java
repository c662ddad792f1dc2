package unnamed;

/**
 * Holds one reference, possibly null; equals is not overridden, so equality is by identity.
 */
public final class ObjectHolder {
    public Object value;

    /** Starts empty; the value is set later. */
    public ObjectHolder() {
    }

    public ObjectHolder(Object obj) {
        this.value = obj;
    }
}
