package unnamed;

import android.util.Log;

/** Writes a debug message to logcat and to the app's debug log file. */
public final class DebugWriter {
    private DebugWriter() {
    }

    public static void write(String tag, String msg) {
        Log.d(tag, msg);
        DebugLog.logTagged(tag, msg);
    }
}
