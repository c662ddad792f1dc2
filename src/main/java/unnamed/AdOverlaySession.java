package unnamed;

/** An overlay window shown over an ad, the listener attached to it, and the holder of the overlay's state. */
public final class AdOverlaySession {
    /** Holds the overlay's state (an OverlayState). */
    public static final class StateBox {
        public Object value;
    }

    public OverlayWindow overlay;
    public OverlayListener overlayListener;
    public final StateBox stateHolder = new StateBox();
}
