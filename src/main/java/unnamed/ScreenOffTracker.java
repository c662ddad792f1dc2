package unnamed;

import android.os.SystemClock;

/** Remembers when the screen last went off (elapsed realtime, ms; 0 before the first time). */
public final class ScreenOffTracker {
    public static volatile long lastScreenOffAt;

    private ScreenOffTracker() {
    }

    public static void onScreenOff() {
        lastScreenOffAt = SystemClock.elapsedRealtime();
    }
}
