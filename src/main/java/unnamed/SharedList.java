package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

/** A list that cannot be changed, safe to share; {@link #EMPTY} has no items. */
public final class SharedList extends AbstractList<Object> {
    public static final SharedList EMPTY = new SharedList(new Object[0]);

    private final Object[] items;

    private SharedList(Object[] items) {
        this.items = items;
    }

    public static SharedList copyOf(List<?> source) {
        return source.isEmpty() ? EMPTY : new SharedList(source.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SharedList ? Arrays.equals(items, ((SharedList) other).items) : super.equals(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
