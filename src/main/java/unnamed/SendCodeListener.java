package unnamed;

/** Answers of the send-code tips sheet: its action button and its close button. */
public interface SendCodeListener {
    void onAction();

    void onClose();
}
