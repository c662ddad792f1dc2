package unnamed;

/** Moves the focus of a focus tree one step in a direction (see AdNetworkBridge.moveFocus for the codes). */
public interface FocusMover {
    boolean moveFocus(int direction);
}
