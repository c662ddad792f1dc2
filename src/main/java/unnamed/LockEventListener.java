package unnamed;

/** Told when the user confirms the lock screen's confirm window (LockConfirmWindow). */
public interface LockEventListener {
    void onTabTypeChanged();
}
