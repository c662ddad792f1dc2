package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.Set;

/**
 * The apps the user is sent to for a moment (a gallery to pick a picture) and the time
 * (SystemClock.elapsedRealtime) until which opening them is expected. Callers lock on this class
 * while they change it.
 */
public final class LaunchGuard {
    public static final Set<String> pendingPackages = new HashSet<>();
    public static long suppressUntil;

    private LaunchGuard() {
    }

    /** Forgets the apps once their time is over. */
    public static synchronized void clearExpired() {
        if (SystemClock.elapsedRealtime() >= suppressUntil) {
            pendingPackages.clear();
            suppressUntil = 0L;
        }
    }
}
