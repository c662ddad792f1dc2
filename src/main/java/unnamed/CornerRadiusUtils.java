package unnamed;

public abstract class CornerRadiusUtils {
    public static final long Zero = ViewBindings.packFloats(0.0f, 0.0f);
    public static final int ZeroInt = 0;

    /**
     * Compares raw bits, so radii of 0.0 and -0.0 are unequal, while two identical NaN bit
     * patterns compare equal.
     */
    public static final boolean isEqual(long packed, long other) {
        return packed == other;
    }

    // the x radius is stored in the high 32 bits
    public static final float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    // the y radius is stored in the low 32 bits
    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static String describe(long packed) {
        // Equal x and y, e.g. 4.0 and 4.0, print as circular. Any difference prints both values as
        // elliptical.
        if (getX(packed) == getY(packed)) {
            return "CornerRadius.circular(" + AdHelper2.formatFloat(getX(packed)) + ")";
        }
        return "CornerRadius.elliptical(" + AdHelper2.formatFloat(getX(packed)) + ", " + AdHelper2.formatFloat(getY(packed)) + ")";
    }
}
