package unnamed;

/**
 * Shows or hides a screen's bottom bar, through the host that has it; the two states say how the
 * bar's parts look while it is shown.
 */
public abstract class BottomBarController {
    public BarHost host;
    public Object primaryState;
    public Object secondaryState;

    public abstract void setShown(boolean shown, Object primaryState, Object secondaryState);
}
