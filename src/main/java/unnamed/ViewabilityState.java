package unnamed;

/**
 * The viewability tracking state of an ad's web view: whether tracking is enabled and started,
 * whether it is forced on, whether the view is hidden, and whether the view was resized.
 */
public final class ViewabilityState {
    public boolean enabled;
    public boolean started;
    public boolean forced;
    public boolean hidden;
    public boolean resized;
}
