package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day checks and the date-time text of records (intruder photos, debug logs).
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Whether the time (epoch milliseconds) falls on the current calendar day. */
    public static boolean isToday(long timeMillis) {
        if (timeMillis <= 0L) {
            return false;
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /** The time as "yyyy-MM-dd HH:mm" in the default locale. */
    public static String format(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }
}
