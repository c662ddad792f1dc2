package unnamed;

/** Gives access to the root of a node tree. */
public interface NodeHost {
    Object getRoot();
}
