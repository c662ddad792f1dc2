package unnamed;

/** Supplies values by index. It declares no members of its own. */
public interface IndexedSource {
}
