package unnamed;

/** A window shown over an ad; detaching removes it from the screen. */
public interface OverlayWindow {
    void detach();
}
