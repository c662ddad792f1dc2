package unnamed;

import android.util.Log;

/**
 * Usage events and diagnostic notes of the app's screens and services. Everything goes to the
 * device log (through {@link Analytics} for events); nothing leaves the app.
 */
public final class AnalyticsLogger {
    private static final String TAG = "AnalyticsLogger";

    private AnalyticsLogger() {
    }

    public static void logEvent(String category, String... details) {
        Analytics.logEvent(category, details);
    }

    public static void logDetailedEvent(String category, String action, String label) {
        Analytics.logEvent(category, action, label);
    }

    public static void log(String category, String action, String label) {
        Analytics.logEvent(category, action, label);
    }

    /** A diagnostic line, e.g. a permission state checked on the home screen. */
    public static void log(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    public static void log() {
        note("log");
    }

    public static void track() {
        note("track");
    }

    public static void flush() {
        note("flush");
    }

    public static void record() {
        note("record");
    }

    public static void commit() {
        note("commit");
    }

    public static void debug() {
        note("debug");
    }

    public static void logDebug() {
        note("debug");
    }

    public static void logIntruderEvent() {
        note("intruder");
    }

    /** Notes in the device log that a checkpoint named {@code what} was reached. */
    private static void note(String what) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, what + " @" + System.currentTimeMillis());
        }
    }
}
