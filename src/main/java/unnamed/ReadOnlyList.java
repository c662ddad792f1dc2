/*
 * Presents the first size slots of an array as a fixed list; AbstractList refuses add, set and
 * remove, and slots past size stay hidden.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

/** A list over the first {@link #size} slots of an array, which cannot be changed through it. */
public class ReadOnlyList extends AbstractList<Object> {
    public final Object[] items;
    public final int size;

    public ReadOnlyList(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public <T> T[] toArray(T[] target) {
        // A target too short is replaced by a copy of length size; a longer one gets null right
        // after the last element.
        T[] result = target.length >= size ? target : Arrays.copyOf(target, size);
        System.arraycopy(items, 0, result, 0, size);
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }
}
