package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** An immutable list of non-null items, with its factories. */
public final class ItemListUtils<E> extends AbstractList<E> implements RandomAccess {
    private final Object[] items;

    private ItemListUtils(Object[] items) {
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        this.items = items;
    }

    public static <E> ItemListUtils<E> of(E item) {
        return new ItemListUtils<>(new Object[]{item});
    }

    public static <E> ItemListUtils<E> of(E first, E second) {
        return new ItemListUtils<>(new Object[]{first, second});
    }

    public static <E> ItemListUtils<E> copyOf(Collection<? extends E> items) {
        if (items instanceof ItemListUtils) {
            return (ItemListUtils<E>) items;
        }
        return new ItemListUtils<>(items.toArray());
    }

    public static <E> ItemListBuilder<E> builder() {
        return new ItemListBuilder<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
