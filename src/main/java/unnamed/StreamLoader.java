package unnamed;

/** Loads a stream for a delegate. It declares no members of its own. */
public interface StreamLoader {
}
