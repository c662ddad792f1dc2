package unnamed;

import android.os.SystemClock;

/** Lets an action through at most once per interval (in milliseconds of uptime). */
public final class ThrottleTimer {
    public final long intervalMillis;
    private long lastMillis = -1L;

    public ThrottleTimer(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /** True, and the interval restarts, when the last action let through is at least one interval ago. */
    public synchronized boolean tryAcquire() {
        long now = SystemClock.uptimeMillis();
        if (lastMillis >= 0 && now - lastMillis < intervalMillis) {
            return false;
        }
        lastMillis = now;
        return true;
    }
}
