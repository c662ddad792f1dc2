package unnamed;

import android.util.Log;

/** Device-log messages, the failures some code throws, and the halt of the app. */
public final class Logger2 {
    private static final String TAG = "Logger2";

    private Logger2() {
    }

    public static void log(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    public static void log(String tag, String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    /** An error: the prefix followed by the error's message. The last argument is not used. */
    public static void logError(Throwable error, StringBuilder prefix, Object unused) {
        Log.e(TAG, prefix.append(error.getMessage()).toString(), error);
    }

    /** A warning: the prefix followed by the value. The last argument is not used. */
    public static void logWarning(StringBuilder prefix, Object value, Object unused) {
        Log.w(TAG, prefix.append(value).toString());
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The sequence with the number added at its end. */
    public static String appendNumber(int number, String sequence, StringBuilder builder) {
        return builder.append(sequence).append(number).toString();
    }

    /**
     * Halts the app with the given status. Should the halt return, the error it gives back is to be
     * thrown by the caller.
     */
    public static RuntimeException createError(int status, String message) {
        System.exit(status);
        return new RuntimeException(message);
    }
}
