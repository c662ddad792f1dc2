package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Intent helpers. */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    /** True when some activity on the device handles the intent. */
    public static boolean isIntentResolvable(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
