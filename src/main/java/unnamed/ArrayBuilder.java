package unnamed;

import java.util.Arrays;

/**
 * Collects items for an immutable list. {@code contents} is the backing array and {@code size}
 * the number of items in it; once the array is shared with a built list ({@code shared}), the
 * next add copies it first.
 */
public abstract class ArrayBuilder {
    public Object contents;
    public int size;
    public boolean shared;

    public ArrayBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
    }

    public ArrayBuilder add(Object item) {
        if (item == null) {
            throw new NullPointerException("at index " + size);
        }
        Object[] array = (Object[]) contents;
        if (array.length < size + 1) {
            int grown = array.length + (array.length >> 1) + 1;
            contents = Arrays.copyOf(array, Math.max(grown, size + 1));
            shared = false;
        } else if (shared) {
            contents = array.clone();
            shared = false;
        }
        ((Object[]) contents)[size++] = item;
        return this;
    }

    /** The items added so far, as an immutable list that shares the array. */
    public EmptyItemList getItems() {
        shared = true;
        return new EmptyItemList((Object[]) contents, size);
    }
}
