package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A list that cannot be changed after it is made. The array-backed form is {@link EmptyItemList};
 * {@link ReverseImmutableList} shows one in reverse order.
 */
public abstract class AbstractImmutableList extends AbstractList<Object> {
    public static final EmptyItemList EMPTY = EmptyItemList.EMPTY;
    /** A walk over the empty list. */
    public static final ReadOnlyListIterator EMPTY_ITERATOR = new ReadOnlyListIterator(EmptyItemList.EMPTY, 0);

    public AbstractImmutableList() {
    }

    /** A builder that collects items and prepares an immutable list of them. */
    public static CompiledQuery builder() {
        return new CompiledQuery(4);
    }

    /** The first size items of the array, as a list (the shared empty list when size is 0). */
    public static EmptyItemList fromArray(int size, Object[] items) {
        return size == 0 ? EmptyItemList.EMPTY : new EmptyItemList(items, size);
    }

    public static AbstractImmutableList of(Object item) {
        return ofSingle(item);
    }

    public static EmptyItemList ofSingle(Object item) {
        return fromArray(1, new Object[]{item});
    }

    public static EmptyItemList ofPair(Object first, Object second) {
        return fromArray(2, new Object[]{first, second});
    }

    /** An immutable copy of the items, in their iteration order; an immutable list is kept as it is. */
    public static AbstractImmutableList copyOf(Collection items) {
        if (items instanceof AbstractImmutableList && !((AbstractImmutableList) items).isPartialView()) {
            return (AbstractImmutableList) items;
        }
        Object[] array = items.toArray();
        return fromArray(array.length, array);
    }

    public static EmptyItemList sortedCopyOf(Comparator comparator, Collection items) {
        Object[] array = items.toArray();
        Arrays.sort(array, comparator);
        return fromArray(array.length, array);
    }

    /** Whether this list is a view of part of a larger one. */
    public boolean isPartialView() {
        return false;
    }

    public AbstractImmutableList reverse() {
        return size() <= 1 ? this : new ReverseImmutableList(this);
    }

    @Override
    public AbstractImmutableList subList(int from, int to) {
        BaseSpec.checkPositionIndexes(from, to, size());
        Object[] array = new Object[to - from];
        for (int i = from; i < to; i++) {
            array[i - from] = get(i);
        }
        return fromArray(array.length, array);
    }

    @Override
    public ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    /** This list as a read-only java.util list. */
    public List unwrap() {
        return Collections.unmodifiableList(this);
    }
}
