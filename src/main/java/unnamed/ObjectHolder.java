package unnamed;

/**
 * Holds one reference, possibly null; equals is not overridden, so equality is by identity.
 */
public final class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object obj) {
        this.value = obj;
    }
}
