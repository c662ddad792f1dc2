package unnamed;

import java.util.ArrayList;

/**
 * A node of a doubly linked chain. Modifier chains link the element each node stands for and the
 * attachments bound to it; value chains hold a value.
 */
public final class ChainNode {
    public final byte kind;
    public NodeOwner owner;
    public Object element;
    public ChainNode next;
    public ChainNode previous;
    public Object value;
    public final ArrayList<Attachment> attachments = new ArrayList<>();

    public ChainNode(NodeOwner owner, Object element) {
        this.kind = 0;
        this.owner = owner;
        this.element = element;
    }

    public ChainNode(byte kind, boolean unused) {
        this.kind = kind;
    }
}
