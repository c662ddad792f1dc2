package unnamed;

/** Two scale factors (x and y) packed in one long: x in the high 32 bits, y in the low ones. */
public final class ScaleFactors {
    private ScaleFactors() {
    }

    public static long pack(float scaleX, float scaleY) {
        return ((Float.floatToIntBits(scaleX) & 0xFFFFFFFFL) << 32) | (Float.floatToIntBits(scaleY) & 0xFFFFFFFFL);
    }
}
