/*
 * Checks whether the device runs Android R or later, and adds color, size and locale spans to a
 * Spannable over start to end. Colors and font sizes arrive packed in longs and are decoded before
 * each span is made.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/** Version checks and the text spans of styled text. */
public final class CompatUtils {
    /**
     * A packed size holds its unit type in bits 32 to 39 and the bits of its float value in the
     * low 32; the mask isolates the type for comparison with these two units.
     */
    private static final long TEXT_UNIT_SP = 0x100000000L;
    private static final long TEXT_UNIT_EM = 0x200000000L;
    private static final long TEXT_UNIT_TYPE_MASK = 0xFF00000000L;
    /**
     * Exclusive-exclusive spans do not grow over text inserted at either edge of their range.
     */
    private static final int SPAN_FLAGS = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    private CompatUtils() {
    }

    public static boolean isRPlus() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** Colors the range, unless the color is unspecified. */
    public static void setColorSpan(Spannable text, long color, int start, int end) {
        if (color == ColorValue.UNSPECIFIED) {
            return;
        }
        int argb = Color.argb(ColorValue.getAlpha(color), ColorValue.getRed(color), ColorValue.getGreen(color),
                ColorValue.getBlue(color));
        text.setSpan(new ForegroundColorSpan(argb), start, end, SPAN_FLAGS);
    }

    /** Sizes the range: sp sizes become pixels, em sizes a relative size; unspecified sizes add nothing. */
    public static void setFontSizeSpan(Spannable text, long fontSize, DensityScope density, int start, int end) {
        long type = fontSize & TEXT_UNIT_TYPE_MASK;
        // For example, 16sp at font scale 1.0 and density 2.0 rounds to 32 pixels. A unit type
        // other than sp or em sets no span.
        float value = Float.intBitsToFloat((int) fontSize);
        if (type == TEXT_UNIT_SP) {
            int pixels = Math.round(value * density.getFontScale() * density.getDensity());
            text.setSpan(new AbsoluteSizeSpan(pixels), start, end, SPAN_FLAGS);
        } else if (type == TEXT_UNIT_EM) {
            text.setSpan(new RelativeSizeSpan(value), start, end, SPAN_FLAGS);
        }
    }

    public static void setLocaleSpan(Spannable text, Object span, int start, int end) {
        text.setSpan(span, start, end, SPAN_FLAGS);
    }
}
