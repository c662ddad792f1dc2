package unnamed;

/** A mutable flag shared between a task and its callbacks. */
public final class BooleanHolder {
    public boolean value;
    public boolean enabled;

    public BooleanHolder() {
    }

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
