package unnamed;

/** A value (first) registered for a type of data (second, a Class). */
public final class TypedPair {
    public final Object first;
    public final Object second;

    public TypedPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
