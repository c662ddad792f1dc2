package unnamed;

/** Told when the user asks to close. */
public interface ExitListener {
    void onCloseRequested();
}
