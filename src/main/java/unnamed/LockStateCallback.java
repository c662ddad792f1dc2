package unnamed;

/** Told to apply the current lock state. */
public interface LockStateCallback {
    void applyLockState();
}
