package unnamed;

/**
 * The array-backed immutable list: the first {@code count} slots of {@code array}. EMPTY (also
 * INSTANCE) is the shared empty list.
 */
public class EmptyItemList extends AbstractImmutableList {
    public static final EmptyItemList EMPTY = new EmptyItemList(new Object[0], 0);
    public static final EmptyItemList INSTANCE = EMPTY;

    public final transient Object[] array;
    public final transient int count;

    public EmptyItemList(Object[] array, int count) {
        this.array = array;
        this.count = count;
    }

    @Override
    public Object get(int index) {
        BaseSpec.checkElementIndex(index, count);
        return array[index];
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }
}
