package unnamed;

import android.util.Log;

import java.util.Locale;

/** Reports malformed input and bad arguments by throwing, and formats warnings to the log. */
public final class Logger4 {
    private static final String TAG = "Logger4";

    private Logger4() {
    }

    /** Rejects malformed input (a message that cannot be parsed). */
    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void log(String format, Object... args) {
        Log.w(TAG, String.format(Locale.US, format, args));
    }

    public static void logError(String format, Object... args) {
        Log.e(TAG, String.format(Locale.US, format, args));
    }
}
