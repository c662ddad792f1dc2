package unnamed;

import android.util.Log;

/** Breadcrumbs for crash reports. Crash reporting sends nothing out of the app here: the lines go to logcat. */
public final class CrashLog {
    private CrashLog() {
    }

    public static void log(String message) {
        Log.i("CrashLog", message);
    }
}
