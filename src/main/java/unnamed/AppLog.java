package unnamed;

import android.content.Context;
import android.util.Log;

/** Diagnostic lines of the app: notes, reported problems and usage events. */
public final class AppLog {
    private static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void log(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    /** A problem worth a warning, e.g. a draft that cannot be saved. */
    public static void report(String message) {
        Log.w(TAG, message);
    }

    public static void event(Context context, String name) {
        Analytics.logEvent(name);
    }
}
