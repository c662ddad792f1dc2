package unnamed;

/** Read-only lists over an array; {@link #empty} is the shared one without items. */
public final class ArrayBackedList {
    public static final ReadOnlyList empty = ReadOnlyLists.sentinel.emptyList;

    private ArrayBackedList() {
    }
}
