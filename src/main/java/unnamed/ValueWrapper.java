package unnamed;

/**
 * A wrapper used to hold a value.
 * <p>
 * {@link #UNSET} marks a value that is not set.
 */
public final class ValueWrapper {
    /**
     * The value in the box.
     */
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    /**
     * The networks of a myTarget mediation section, best priority first, and the seconds after
     * which its banner is loaded again.
     */
    public final java.util.ArrayList networks = new java.util.ArrayList();
    public int refreshTimeout = 60;

    /** A mediation section: no value, networks to be added. */
    public ValueWrapper() {
        this.value = null;
    }

    @Override
    public final boolean equals(Object o) {
        // Two wrappers are equal when their values are equal. hashCode matches this by using the
        // value's hash, or 0 for null.
        if (o instanceof ValueWrapper) {
            ValueWrapper that = (ValueWrapper) o;
            return AppUtils3.objectsEqual(this.value, that.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    // Marker for a value that is not set.
    public static final UnsetMarker UNSET = new UnsetMarker();

    // Returns null for the unset marker, else the value itself.
    public static final Object unwrapSentinel(Object value) {
        return value instanceof UnsetMarker ? null : value;
    }

    @Override
    public final String toString() {
        // A wrapped Failure prints as itself rather than as Value(...).
        return value instanceof Failure ? value.toString() : ("Value(" + value + ')');
    }
}
