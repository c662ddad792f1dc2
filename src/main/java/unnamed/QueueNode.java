package unnamed;

/** A node of a singly linked queue: the item it holds and the node after it. */
public final class QueueNode {
    public final Object item;
    public QueueNode next;

    public QueueNode(Object item) {
        this.item = item;
    }
}
