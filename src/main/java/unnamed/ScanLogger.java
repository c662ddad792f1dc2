package unnamed;

import android.util.Log;

/** Writes the progress messages of the junk scan to the debug log. */
public final class ScanLogger {
    private ScanLogger() {
    }

    public static void log(String message) {
        Log.d("ScanLogger", message);
    }
}
