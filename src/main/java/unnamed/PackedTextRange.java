package unnamed;

/** A text range with its start in the high and its end in the low 32 bits of value. */
public final class PackedTextRange {
    public final long value;

    public PackedTextRange(long value) {
        this.value = value;
    }
}
