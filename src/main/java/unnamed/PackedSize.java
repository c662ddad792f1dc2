/*
 * Value wrapper over a packed long, with static Impl helpers that work on the raw long directly.
 * UNSPECIFIED is the packing of two NaNs. The getters report an illegal state through Logger3 for
 * it and return 0 instead of decoding.
 */
package unnamed;

// Two floats packed into one long: height in the high 32 bits, width in the low 32 bits.
public final class PackedSize {
    public static final int FLAGS;
    public static final long ZERO;
    public static final long UNSPECIFIED;
    public final long packed;

    static {
        FLAGS = 0;
        // Both constants come from FloatPairs.pack, so this class's bit layout must match it.
        // Checks against UNSPECIFIED use exact long equality, which matches the NaN pattern where
        // a float == test would not.
        ZERO = FloatPairs.pack(0.0F, 0.0F);
        UNSPECIFIED = FloatPairs.pack(Float.NaN, Float.NaN);
    }

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static final boolean equalsImpl(long first, long second) {
        return first == second;
    }

    public static final float getHeightImpl(long packed) {
        if (packed == UNSPECIFIED) {
            Logger3.illegalState("Size is unspecified");
            return 0.0f;
        }
        // The shift and int cast keep the upper 32 bits. For example, 0x400000003F800000 decodes
        // to height 2.0 here and width 1.0 in getWidthImpl.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getWidthImpl(long packed) {
        if (packed == UNSPECIFIED) {
            Logger3.illegalState("Size is unspecified");
            return 0.0f;
        }
        // Masking with 0xFFFFFFFF keeps only the low 32 bits.
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static float getHeight(long packed) {
        return getHeightImpl(packed);
    }

    public static float getWidth(long packed) {
        return getWidthImpl(packed);
    }

    public static final float getMinDimensionImpl(long packed) {
        // Compares absolute values, so negative dimensions count by magnitude. For example, height
        // -3 and width 2 give 2.
        return Math.min(Math.abs(getHeightImpl(packed)), Math.abs(getWidthImpl(packed)));
    }

    public static String toStringImpl(long packed) {
        if (packed == UNSPECIFIED) {
            return "Size.Unspecified";
        }
        // Prints height first, then width, each formatted by AdHelper2.formatFloat.
        return "Size(" + AdHelper2.formatFloat(getHeightImpl(packed)) + ", " + AdHelper2.formatFloat(getWidthImpl(packed)) + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize) && this.packed == ((PackedSize) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packed);
    }
}
