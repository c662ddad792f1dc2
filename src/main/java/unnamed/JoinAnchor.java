package unnamed;

/**
 * A widget of a constraint layout as the grouping pass sees it: the group it was put in for each
 * orientation (-1 for none) and its anchors.
 */
public class JoinAnchor {
    /** The horizontal group. */
    public int collapseFlags = -1;
    /** The vertical group. */
    public int flipIndex = -1;
    public final WidgetAnchor leftAnchor = new WidgetAnchor(this);
    public final WidgetAnchor topAnchor = new WidgetAnchor(this);
    public final WidgetAnchor rightAnchor = new WidgetAnchor(this);
    public final WidgetAnchor bottomAnchor = new WidgetAnchor(this);
    public final WidgetAnchor baselineAnchor = new WidgetAnchor(this);
    public final WidgetAnchor centerAnchor = new WidgetAnchor(this);
}
