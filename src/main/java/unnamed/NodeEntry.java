package unnamed;

/** A node of a tree together with the owner that hosts it. */
public final class NodeEntry implements NodeRef {
    public final Object node;
    public final Object owner;

    public NodeEntry(Object node, Object owner) {
        this.node = node;
        this.owner = owner;
    }
}
