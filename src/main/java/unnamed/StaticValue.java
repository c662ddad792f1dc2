package unnamed;

/** A value for a composition that never changes. */
public final class StaticValue implements ValueState {
    public final Object value;

    public StaticValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
