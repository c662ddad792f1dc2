package unnamed;

/**
 * A wrapper around a layout node of a compose view: the node (e), the entities attached to the
 * wrapper by kind (s), and the wrapper outside it (e0).
 */
public abstract class xq3 {
    public Node e;
    public final Object[] s = new Object[7];

    /** The wrapper this one is wrapped by, or null at the root. */
    public abstract xq3 e0();

    /** A layout node: its depth in the tree (t) and the owner view that lays it out (g, null when detached). */
    public static final class Node {
        public int t;
        public Owner g;
    }

    /** The view that owns layout nodes. */
    public interface Owner {
        /** Tells that the semantics of its nodes changed. */
        void q();
    }
}
