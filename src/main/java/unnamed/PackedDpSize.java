package unnamed;

/** A size in dp packed into one long: the width float's bits high, the height float's bits low. */
public final class PackedDpSize {
    /** No size given: both halves are NaN. */
    public static final long UNSPECIFIED = FloatPairs.pack(Float.NaN, Float.NaN);

    private PackedDpSize() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 4294967295L));
    }
}
