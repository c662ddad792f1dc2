package unnamed;

/**
 * Hears the sheet that asks for a way to recover the password (LockGroupCreateDialog): the user
 * chose to set one up.
 */
public interface PasswordTypeListener {
    void onUnlockAction();
}
