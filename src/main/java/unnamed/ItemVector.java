package unnamed;

/** A growable array of items: the first {@link #size} slots of {@link #items} are in use. */
public final class ItemVector {
    public Object[] items;
    public int size;

    public ItemVector(int capacity) {
        this.items = new Object[capacity];
    }

    /** Removes and returns the item at index, moving the later items down. */
    public Object removeAt(int index) {
        Object item = items[index];
        if (index != size - 1) {
            System.arraycopy(items, index + 1, items, index, size - index - 1);
        }
        size--;
        items[size] = null;
        return item;
    }
}
