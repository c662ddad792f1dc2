package unnamed;

/** The shared state of the read-only lists. */
public final class ReadOnlyLists {
    public static final ListSentinel sentinel = new ListSentinel();

    private ReadOnlyLists() {
    }
}
