package unnamed;

/** Shows or hides a screen's top bar, through the host that has it. */
public abstract class TopBarController {
    public BarHost host;

    public abstract void setShown(boolean shown);
}
