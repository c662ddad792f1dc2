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
    /** The value that was recorded last. */
    public static final RequestKey LAST_KEY = new RequestKey("daily_record_last");

    /** The key of the set-valued record that holds value, or null when none does. */
    public RequestKey findGroupKey(PreferencesStore store, String value) {
        for (Object entry : store.toMap().entrySet()) {
            java.util.Map.Entry record = (java.util.Map.Entry) entry;
            if (record.getValue() instanceof java.util.Set && ((java.util.Set) record.getValue()).contains(value)) {
                return (RequestKey) record.getKey();
            }
        }
        return null;
    }

    /** Takes value out of every set-valued record; the count stays as it is. */
    public void removeFromGroups(PreferencesStore store, String value) {
        for (Object entry : store.toMap().entrySet()) {
            java.util.Map.Entry record = (java.util.Map.Entry) entry;
            if (record.getValue() instanceof java.util.Set && ((java.util.Set) record.getValue()).contains(value)) {
                java.util.Set<Object> remaining = new java.util.HashSet<>((java.util.Set) record.getValue());
                remaining.remove(value);
                store.set((RequestKey) record.getKey(), remaining);
            }
        }
    }

    /** The day of the given time as yyyyMMdd in the device's time zone, e.g. "20240131". */
    public String formatDay(long timeMillis) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(timeMillis));
    }
}
