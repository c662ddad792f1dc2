package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps per-day records in a preferences store: each record is a set of day strings, and
 * {@link #COUNT_KEY} holds how many records include today.
 */
public final class DailyRecordStore {
    public static final RequestKey COUNT_KEY = new RequestKey("daily_record_count");

    /** The day of the given time as yyyyMMdd in the device's time zone, e.g. "20240131". */
    public String formatDay(long timeMillis) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(timeMillis));
    }
}
