package unnamed;

/** Hands a display listener the default display once it is known. */
public interface DisplayCallback {
    void onDisplayReady(ActionAdapter listener);
}
