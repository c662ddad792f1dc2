package unnamed;

/** A node of a tree together with the owner that hosts it. */
public final class NodeEntry implements NodeRef {
    public final SemanticsNodeData node;
    public final Object owner;

    public NodeEntry(SemanticsNodeData node, Object owner) {
        this.node = node;
        this.owner = owner;
    }
}
