package unnamed;

/** An element of a modifier chain that a chain node is built for. */
public interface ChainElement {
}
