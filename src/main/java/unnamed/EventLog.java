/*
 * Writes debug lines to the Android log; every call is gated on the EventLog tag being loggable at
 * DEBUG, whatever tag it writes under.
 */
package unnamed;

import android.util.Log;

/** Debug lines of the rewarded-ad flow. */
public final class EventLog {
    private static final String TAG = "EventLog";

    private EventLog() {
    }

    public static void log(String message) {
        logTagged(TAG, message);
    }

    public static void logTagged(String tag, String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
}
