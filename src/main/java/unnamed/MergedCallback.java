package unnamed;

/**
 * The state a callback reads back: its owner, the view it anchors to, a count of the items it
 * covers, and an id (the stream pid for a section reader).
 */
public final class MergedCallback {
    public final Object owner;
    public final int id;
    public Object anchor;
    public int total;

    public MergedCallback(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }
}
