package unnamed;

/** A value that a composition reads; setting it replaces the value that later reads see. */
public final class ObservedState {
    private volatile Object value;

    public ObservedState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
