package unnamed;

/** Writes a user action of the media viewer to the device log (debug level). */
public final class ActionLogger {
    private static final String TAG = "ActionLogger";

    private ActionLogger() {
    }

    public static void log(String action) {
        Logger2.log(TAG, action);
    }
}
