package unnamed;

import android.content.Context;
import android.os.SystemClock;

/** Times the intruder shutter sound and writes the time it took to the app's debug log. */
public final class ShutterTracker {
    private volatile long startedAt;

    public void beforeShutter() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void afterShutter(Context context) {
        long started = startedAt;
        if (started != 0L) {
            startedAt = 0L;
            LogRegistry.write(String.valueOf(SystemClock.elapsedRealtime() - started));
        }
    }
}
