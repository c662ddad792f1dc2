package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

/**
 * Tint filters. Blend modes are numbered as android.graphics.BlendMode orders them (0 clear,
 * 1 src, 2 dst, 3 src-over, ... 5 src-in ...).
 */
public final class ColorFilterFactory {
    private ColorFilterFactory() {
    }

    /** A filter that blends color onto what is drawn with the given blend mode. */
    public static ColorFilterHolder tint(int blendMode, long color) {
        int argb = ConfigUtils.toArgbInt(color);
        ColorFilter filter;
        if (Build.VERSION.SDK_INT >= 29) {
            filter = new BlendModeColorFilter(argb, BlendMode.values()[blendMode]);
        } else {
            filter = new PorterDuffColorFilter(argb, toPorterDuff(blendMode));
        }
        return new ColorFilterHolder(filter);
    }

    private static PorterDuff.Mode toPorterDuff(int blendMode) {
        switch (blendMode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            case 13:
            case 24: return PorterDuff.Mode.MULTIPLY;
            default: return PorterDuff.Mode.SRC_IN;
        }
    }
}
