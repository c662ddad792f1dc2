package utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent sizes to pixels.
 */
public final class DimenUtil {
    private DimenUtil() {
    }

    /** The pixels of dp density-independent pixels on this device's screen. */
    public static float dimen(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
