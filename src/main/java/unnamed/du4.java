package unnamed;

import android.content.Context;

/** Static helpers: clamping a value into a range, and showing a toast of a string resource. */
public final class du4 {
    private du4() {
    }

    /** value, clamped into [min, max]. */
    public static long k(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    /** Shows the string resource as a toast; see AppHelper.showToastRes for flags. */
    public static void p0(Context context, int resId, int flags) {
        AppHelper.showToastRes(context, resId, flags);
    }
}
