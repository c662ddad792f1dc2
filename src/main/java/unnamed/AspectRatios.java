/*
 * A size matches a ratio if its reduced width over height equals the ratio. Failing that, a size
 * of at least 640x480 can still match when a side that is a multiple of 16 lies within 16 pixels
 * of the side the ratio gives.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

/**
 * Camera aspect ratios, and whether a size matches one: exactly, or (from VGA up) as the ratio
 * rounded to the 16-pixel blocks sizes are often cut to.
 */
public final class AspectRatios {
    public static final Rational RATIO_4_3 = new Rational(4, 3);
    public static final Rational RATIO_3_4 = new Rational(3, 4);
    public static final Rational RATIO_16_9 = new Rational(16, 9);
    public static final Rational RATIO_9_16 = new Rational(9, 16);
    private static final int VGA_AREA = 640 * 480;

    private AspectRatios() {
    }

    public static boolean hasMatchingAspectRatio(Rational ratio, Size size) {
        if (ratio == null) {
            return false;
        }
        // Rational reduces its terms, so 1920x1080 equals 16/9 here.
        if (ratio.equals(new Rational(size.getWidth(), size.getHeight()))) {
            return true;
        }
        return size.getWidth() * size.getHeight() >= VGA_AREA && isMod16Match(size, ratio);
    }

    private static boolean isMod16Match(Size size, Rational ratio) {
        int width = size.getWidth();
        int height = size.getHeight();
        Rational inverse = new Rational(ratio.getDenominator(), ratio.getNumerator());
        // When both sides are multiples of 16, either one may hold the extra pixels. First the
        // height less 16 is tried against the width, then the width less 16 against the height
        // with the ratio inverted. For 1920x1088 at 16/9: 1072 * 16 / 9 is about 1905.8, which
        // lies in (1904, 1936).
        if (width % 16 == 0 && height % 16 == 0) {
            return intersects(Math.max(0, height - 16), width, ratio) || intersects(Math.max(0, width - 16), height, inverse);
        } else if (width % 16 == 0) {
            return intersects(height, width, ratio);
        } else if (height % 16 == 0) {
            return intersects(width, height, inverse);
        }
        return false;
    }

    private static boolean intersects(int height, int mod16Width, Rational ratio) {
        // The width the ratio gives for this height must fall strictly between mod16Width - 16 and
        // mod16Width + 16. For example, height 1080 at 16/9 gives 1920, which lies inside (1904,
        // 1936) for a mod16Width of 1920.
        double ratioWidth = height * (double) ratio.getNumerator() / ratio.getDenominator();
        return ratioWidth > Math.max(0, mod16Width - 16) && ratioWidth < mod16Width + 16;
    }
}
