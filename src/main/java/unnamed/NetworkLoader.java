package unnamed;

/** Loads data over the network for a holder. It declares no members of its own. */
public interface NetworkLoader {
}
