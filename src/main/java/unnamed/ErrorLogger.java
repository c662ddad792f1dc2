package unnamed;

import android.util.Log;

/** Writes errors that the caller handles itself (it goes on or gives up) to the system log. */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void report(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void report(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
