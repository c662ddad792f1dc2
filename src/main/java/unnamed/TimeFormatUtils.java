package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

/** Time-of-day patterns that follow the device's 12/24-hour setting. */
public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    public static String timePattern(Context context) {
        return DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a";
    }
}
