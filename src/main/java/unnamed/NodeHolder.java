package unnamed;

/** Holds a node of the tree. */
public final class NodeHolder {
    public final Object node;

    public NodeHolder(Object node) {
        this.node = node;
    }
}
