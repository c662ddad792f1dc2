package unnamed;

/** A chain element that gets a chain node of its own, linked after the node before it. */
public interface LinkedElement extends ChainElement {
}
