package unnamed;

/** Lines drawn with text, as a bit mask: 1 underline, 2 line-through. */
public final class DecorationValue {
    public final int mask;

    public DecorationValue(int mask) {
        this.mask = mask;
    }
}
