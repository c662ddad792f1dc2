/*
 * Holds one shared partial wake lock, made on the first acquire from the application context and
 * not reference counted, so repeated acquires hold a single lock that one release frees, and each
 * acquire sets a timeout.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Keeps the CPU running while a long vault operation works, until {@link #release()}. */
public final class KeepAwake {
    private static PowerManager.WakeLock wakeLock;

    private KeepAwake() {
    }

    public static synchronized void acquire(Context context, long timeoutMillis) {
        if (wakeLock == null) {
            PowerManager power = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "AppLock:vault");
            wakeLock.setReferenceCounted(false);
        }
        wakeLock.acquire(timeoutMillis);
    }

    public static synchronized void release() {
        // Skips the release when the lock was never acquired or its timeout already let it go.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
