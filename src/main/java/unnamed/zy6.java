package unnamed;

import java.util.Calendar;

/** The rate reminder's state: {@link #m} while its dialog is up today; {@link #V} tells whether a time is today. */
public final class zy6 {
    public static boolean m;

    private zy6() {
    }

    /** True when timestamp (ms) falls on the current day of the device's calendar. */
    public static boolean V(long timestamp) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR) && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
