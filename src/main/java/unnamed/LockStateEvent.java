package unnamed;

/**
 * Posted when the lock state changed: an app or a lock feature was locked, or (unlocked set) the
 * lock screen let the user in.
 */
public final class LockStateEvent {
    public boolean unlocked;
}
