package unnamed;

/**
 * State the lock screen keeps for one device model: when it was last refreshed (after an unlock and when the
 * lock screen stops) and whether the user left with the home key.
 */
public final class DeviceLockState {
    public volatile long refreshedAt;
    public volatile boolean homePressed;
    public volatile boolean inBackground;

    public void refresh() {
        refreshedAt = System.currentTimeMillis();
        homePressed = false;
        inBackground = false;
    }

    public void clearCache() {
        refreshedAt = 0L;
    }

    public void onHomePressed() {
        homePressed = true;
    }

    public void onBackground() {
        inBackground = true;
    }
}
