package unnamed;

/** A mutable int. */
public final class ValueBox {
    public int value;

    public ValueBox(int value) {
        this.value = value;
    }
}
