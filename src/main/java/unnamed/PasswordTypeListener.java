package unnamed;

/**
 * Hears the password sheets: the sheet that asks for a way to recover the password
 * (LockGroupCreateDialog), where the user chose to set one up, and the password type popup, when
 * the password type was set again.
 */
public interface PasswordTypeListener {
    void onUnlockAction();

    void onPasswordReset();
}
