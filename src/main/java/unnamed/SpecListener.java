package unnamed;

/** Role type of the listener of a content spec's changes, kept with the spec. */
public interface SpecListener {
}
