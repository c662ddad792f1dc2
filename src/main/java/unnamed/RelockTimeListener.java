package unnamed;

/**
 * Hears the relock-time dialog (RelockSelectTimeDialog): a time was chosen, or the dialog was
 * closed without one.
 */
public interface RelockTimeListener {
    void onTimeSelected(int seconds);

    void onCancel();

    /** A picker of the dialog changed; the dialog's confirm button is brought up to date. */
    default void onRelockTimeDialog() {
    }
}
