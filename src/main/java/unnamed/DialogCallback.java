package unnamed;

/** Answers of a two-button dialog. */
public interface DialogCallback {
    /** The positive button: do what the dialog offers. */
    void runAction();

    /** The other button: the dialog is left without its action. */
    void dismissDialog();
}
