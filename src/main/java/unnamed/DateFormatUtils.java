package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import kotlin.ranges.IntRange;

/** Intent and range helpers. */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    /** True when some activity on the device handles the intent. */
    public static boolean isIntentResolvable(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /** start, start + 1, ... up to end, end left out. */
    public static IntRange rangeUntil(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(start, end - 1);
    }
}
