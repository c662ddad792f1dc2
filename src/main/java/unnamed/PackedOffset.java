package unnamed;

/** An integer offset packed into one long (x high, y low), boxed. ORIGIN is the kind tag of the origin. */
public final class PackedOffset {
    public static final int ORIGIN = 0;

    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
