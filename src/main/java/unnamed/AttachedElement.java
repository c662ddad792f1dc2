package unnamed;

/** A chain element that is attached to the chain node it follows rather than getting a node of its own. */
public interface AttachedElement extends ChainElement {
}
