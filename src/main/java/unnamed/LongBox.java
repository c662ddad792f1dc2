package unnamed;

/** A packed text range (start in the high 32 bits, end in the low ones) held as an object. */
public final class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }
}
