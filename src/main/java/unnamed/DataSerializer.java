package unnamed;

/** Reads and writes stored data. It declares no members of its own. */
public interface DataSerializer {
}
