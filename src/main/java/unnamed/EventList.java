package unnamed;

import java.util.Arrays;

/**
 * A growable array of items: {@code items} holds the first {@code size} entries and the rest of
 * its slots are null. Callers may read {@code items} and {@code size} directly.
 */
public final class EventList {
    public Object[] items = new Object[16];
    public int size;

    public EventList() {
    }

    private void ensureCapacity(int capacity) {
        Object[] current = items;
        if (current.length < capacity) {
            items = Arrays.copyOf(current, Math.max(capacity, current.length * 2));
        }
    }

    public boolean add(Object item) {
        ensureCapacity(size + 1);
        items[size] = item;
        size++;
        return true;
    }

    /** Inserts every item of {@code other} at {@code index}, keeping their order. */
    public boolean addAll(int index, EventList other) {
        int count = other.size;
        if (count == 0) {
            return false;
        }
        ensureCapacity(size + count);
        Object[] content = items;
        if (index != size) {
            System.arraycopy(content, index, content, index + count, size - index);
        }
        System.arraycopy(other.items, 0, content, index, count);
        size += count;
        return true;
    }

    public int indexOf(Object item) {
        Object[] content = items;
        for (int i = 0; i < size; i++) {
            if (content[i] == null ? item == null : content[i].equals(item)) {
                return i;
            }
        }
        return -1;
    }

    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    /** Removes each item of {@code other} once; true if any was removed. */
    public boolean removeAll(EventList other) {
        int before = size;
        for (int i = 0; i < other.size; i++) {
            remove(other.items[i]);
        }
        return before != size;
    }

    public Object removeAt(int index) {
        Object[] content = items;
        Object removed = content[index];
        if (index != size - 1) {
            System.arraycopy(content, index + 1, content, index, size - index - 1);
        }
        size--;
        content[size] = null;
        return removed;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
