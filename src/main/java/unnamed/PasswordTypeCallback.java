package unnamed;

/** Hears the close button and the three type buttons of the password-type popup (see PasswordTypeClickListener). */
public interface PasswordTypeCallback {
    void onDismiss();

    void onPatternSelected();

    void onPinSelected();

    void onPasswordSelected();
}
