package unnamed;

/** Wraps a value that a provider hands out. */
public final class WrappedValue {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
