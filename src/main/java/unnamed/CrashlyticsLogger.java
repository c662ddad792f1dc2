/*
 * Receives each LogRecord and only queries debug-level loggability for the FirebaseCrashlytics
 * tag.
 */
package unnamed;

import android.util.Log;

public final class CrashlyticsLogger implements LogListener {
    @Override
    public final void onLog(LogRecord record) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
