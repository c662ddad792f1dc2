package unnamed;

/** A reference to one node of a tree. */
public interface NodeRef {
}
