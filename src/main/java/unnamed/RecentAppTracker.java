package unnamed;

import android.os.SystemClock;

import java.util.HashSet;

/**
 * Apps launched a moment ago that the lock service lets pass without a lock, until expireAt
 * (elapsed real time). Read and changed while holding the class lock.
 */
public final class RecentAppTracker {
    public static final HashSet<String> packages = new HashSet<>();
    public static long expireAt;

    private RecentAppTracker() {
    }

    /** Forgets the apps once their time is over. */
    public static synchronized void prune() {
        if (SystemClock.elapsedRealtime() >= expireAt) {
            packages.clear();
        }
    }
}
