package unnamed;

/** Offsets packed into one long: the x float's bits in the high 32 bits, the y float's in the low 32. */
public final class OffsetValues {
    /** Kind tag of a packed offset. */
    public static final int tag = 0;
    /** The origin (0, 0). */
    public static final long zero = pack(0.0f, 0.0f);

    private OffsetValues() {
    }

    public static long pack(float x, float y) {
        return ((Float.floatToIntBits(x) & 4294967295L) << 32) | (Float.floatToIntBits(y) & 4294967295L);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }
}
