package unnamed;

/** Turns the sides of an image request size into pixels. */
public final class BitmapSizeUtils {
    private BitmapSizeUtils() {
    }

    /**
     * The pixels of a fixed side. An undefined side becomes Integer.MIN_VALUE when the image is
     * scaled to fill (scale 0), so any size covers it, and Integer.MAX_VALUE when it is scaled to
     * fit, so any size fits in it.
     */
    public static int scaleDimension(PixelFormatUtils dimension, int scale) {
        if (dimension instanceof FixedPixelSize) {
            return ((FixedPixelSize) dimension).px;
        }
        return scale == 0 ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
