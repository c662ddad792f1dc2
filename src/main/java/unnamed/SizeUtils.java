package unnamed;

import android.util.Size;

/** Sizes of camera outputs, and the two halves of a packed drawing size. */
public final class SizeUtils {
    /** Outputs smaller than VGA are not chosen unless nothing larger fits. */
    public static final Size DEFAULT_MIN_SIZE = new Size(640, 480);
    public static final Size ZERO_SIZE = new Size(0, 0);

    private SizeUtils() {
    }

    public static int getArea(Size size) {
        return size.getWidth() * size.getHeight();
    }

    /** The width of a size packed as two floats, width in the high 32 bits. */
    public static float getWidth(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize >> 32));
    }

    /** The height of a size packed as two floats, height in the low 32 bits. */
    public static float getHeight(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
    }
}
