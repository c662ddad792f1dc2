package unnamed;

import android.util.Log;

/** Debug and warning lines of the home screen, the native ads and the video parser. */
public final class LogHelper {
    private static final String TAG = "LogHelper";

    private LogHelper() {
    }

    public static void log(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    /** A value the parser did not expect, e.g. an unknown aspect_ratio_idc. */
    public static void warn(int value, String message) {
        Log.w(TAG, message + value);
    }

    /** Appends the ad id and message to the builder and writes the line to the ad log. */
    public static void appendAndLog(StringBuilder builder, String adId, String message, LockServiceController logger) {
        builder.append(adId).append(message);
        LockServiceController.logMessage(builder.toString());
    }
}
