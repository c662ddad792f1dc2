package unnamed;

/** Overrides of the properties of one named node of a vector image; a node without one keeps its own. */
public interface VectorOverride {
}
