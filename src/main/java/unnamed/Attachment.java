package unnamed;

/** Binds an attached element to the chain node it now belongs to; the node changes when the chain is rebuilt. */
public final class Attachment {
    public ChainNode node;
    public final AttachedElement element;

    public Attachment(ChainNode node, AttachedElement element) {
        this.node = node;
        this.element = element;
    }
}
