package unnamed;

/** Where a handler delivers its results. */
public interface ResultTarget {
}
