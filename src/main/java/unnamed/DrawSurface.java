package unnamed;

/**
 * A surface that draws in its own pixels: its size (packed width and height floats), the density conversion,
 * the holder of its canvas, and a filled circle.
 */
public interface DrawSurface {
    /** The size as two floats packed in a long: width in the high 32 bits, height in the low. */
    long getSize();

    float toPx(float dp);

    CompletionHolder getHolder();

    /** Draws a filled circle; color is a packed color whose high 32 bits hold the ARGB value. */
    void drawCircle(long color, float radius, long center);

    /**
     * Draws a circle with the arguments not given taken from their defaults: flag 4 in {@code defaults} puts
     * the center in the middle of the surface.
     */
    static void drawWithDefaults(DrawSurface scope, long color, float radius, long center, int defaults) {
        if ((defaults & 4) != 0) {
            long size = scope.getSize();
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            center = ((long) Float.floatToRawIntBits(width / 2f) << 32)
                    | (Float.floatToRawIntBits(height / 2f) & 0xFFFFFFFFL);
        }
        scope.drawCircle(color, radius, center);
    }
}
