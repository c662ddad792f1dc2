package unnamed;

/** The crash reporting core; e is the controller that sends the reports. */
public abstract class xb1 {
    public zb1 e;
}
