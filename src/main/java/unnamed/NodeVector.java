package unnamed;

/** A growable array of nodes: the first size entries of items are in use. */
public final class NodeVector {
    public Object[] items;
    public int size;
}
