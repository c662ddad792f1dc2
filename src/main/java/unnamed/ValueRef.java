package unnamed;

/** A value a lambda reads and replaces, shared with the code that made it. */
public final class ValueRef {
    public Object value;

    public ValueRef() {
    }

    public ValueRef(Object value) {
        this.value = value;
    }
}
