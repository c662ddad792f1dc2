package unnamed;

/**
 * Measures how long the app is in use within a measurement session: each record adds the time
 * since the last one. Nothing is sent anywhere.
 */
public final class SessionTimer {
    /** The measurement service the timer belongs to. */
    public Object service;
    public long lastRecordedAt;
    public long engagedMillis;

    /** Adds the time from the last record to elapsedRealtime; the flags say whether the session goes on. */
    public boolean recordElapsed(long elapsedRealtime, boolean force, boolean background) {
        long delta = lastRecordedAt == 0 ? 0 : elapsedRealtime - lastRecordedAt;
        lastRecordedAt = elapsedRealtime;
        if (delta <= 0 && !force) {
            return false;
        }
        engagedMillis += Math.max(delta, 0);
        return true;
    }
}
