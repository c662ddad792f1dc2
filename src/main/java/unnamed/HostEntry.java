package unnamed;

/** The first value of a HostPair: the entry that the pair's state belongs to. */
public interface HostEntry {
}
