package unnamed;

/** Finds what a node of a tree stands for: prepare readies the lookup, resolve gives the result. */
public interface NodeResolver {
    void prepare(NodeRef node);

    Object resolve(NodeRef node);
}
