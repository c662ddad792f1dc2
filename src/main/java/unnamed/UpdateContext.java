package unnamed;

/** The solver a priority node belongs to, handed to the node's listeners when the node changes. */
public interface UpdateContext {
}
