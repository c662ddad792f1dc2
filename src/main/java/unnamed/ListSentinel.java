package unnamed;

/** Holds the one empty read-only list that empty results share. */
public final class ListSentinel {
    public final ReadOnlyList emptyList = new ReadOnlyList(new Object[0], 0);
}
