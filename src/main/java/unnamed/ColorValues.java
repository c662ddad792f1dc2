package unnamed;

/** Color values as the vector and button code reads them; see ColorValue. */
public final class ColorValues {
    public static final long UNSPECIFIED = ColorValue.UNSPECIFIED;

    private ColorValues() {
    }

    /** The same color with the given alpha. */
    public static long copyAlpha(long color, float alpha) {
        return ColorValue.copyWithAlpha(color, alpha);
    }
}
