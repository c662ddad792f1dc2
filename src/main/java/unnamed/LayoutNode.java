package unnamed;

/**
 * A node of a compose view's layout tree: its place in the tree, its owner and its lifecycle.
 * Its position and size are those of the layer it extends.
 */
public class LayoutNode extends NodeLayer {
    public NodeOwner owner;
    /** Time of the node's last layout pass. */
    public long timestamp;
    /** Lifecycle of the node; 3 once it is placed. */
    public int lifecycleState;
    public boolean isDeactivated;
    public boolean isDetaching;
    public boolean isAttached;
    /** Callbacks waiting for the node to be placed. */
    public NodeVector pendingCallbacks;
    public boolean needsRefresh;
    /** Properties set by the composition (see NodeProperties). */
    public Object measurePolicy;
    public Object density;
    public Navigator layoutDirection;
    public Object viewConfiguration;
    public Object modifier;
    private final NodeVector children = new NodeVector();

    public LayoutNode() {
        children.items = new Object[16];
    }

    public NodeVector getChildren() {
        return children;
    }
}
