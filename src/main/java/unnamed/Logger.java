package unnamed;

import android.util.Log;

/** Error lines of the lists, the SDK context and the observables. */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    /** A line at the given priority that names where it came from, e.g. (WARN, "ZoomControl"). */
    public static void log(int priority, String source) {
        Log.println(priority, TAG, source);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Logs the message built so far followed by the error, e.g. "can't check network state". */
    public static void logException(Throwable error, StringBuilder message, String tag) {
        Log.e(tag == null ? TAG : tag, message.append(error).toString(), error);
    }
}
