package unnamed;

/** A value with the key it is sorted by. */
public final class KeyedValue {
    public final Comparable key;
    public final Object value;

    public KeyedValue(Comparable key, Object value) {
        this.key = key;
        this.value = value;
    }
}
