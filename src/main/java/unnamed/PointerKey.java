package unnamed;

/** The id of one pointer (finger, mouse) of a touch stream, usable as a map key. */
public final class PointerKey {
    public final long value;

    public PointerKey(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PointerKey && ((PointerKey) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "PointerId(value=" + value + ')';
    }
}
