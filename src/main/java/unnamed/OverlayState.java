package unnamed;

/** The state of an ad's overlay window: whether it has been closed. */
public final class OverlayState {
    public boolean closed;
}
