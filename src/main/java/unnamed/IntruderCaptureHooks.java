package unnamed;

/**
 * The hooks of the intruder-photo flow reached through static fields of {@link AppContext2}: the manager the
 * intruder settings screen prepares and the lock service releases, the tracker around the shutter sound, and
 * the count of photos taken for failed unlock attempts of the current lock session.
 */
public final class IntruderCaptureHooks {
    private final CaptureManager manager = new CaptureManager();
    private final ShutterTracker tracker = new ShutterTracker();
    private final FailedUnlockCaptures captures = new FailedUnlockCaptures();

    public CaptureManager getInstance() {
        return manager;
    }

    public CaptureManager getManager() {
        return manager;
    }

    public ShutterTracker getTracker() {
        return tracker;
    }

    public FailedUnlockCaptures getDelegate() {
        return captures;
    }

    public FailedUnlockCaptures get() {
        return captures;
    }
}
