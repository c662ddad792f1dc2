package unnamed;

import java.util.Arrays;

/**
 * A set that compares its items by identity: {@link #count} items in {@link #items}, in the order
 * they were added.
 */
public final class IdentitySetCounter {
    public Object[] items = new Object[16];
    public int count;

    public IdentitySetCounter() {
    }

    /** Adds the item unless that same object is already in; true if it was added. */
    public boolean add(Object item) {
        if (contains(item)) {
            return false;
        }
        if (count == items.length) {
            items = Arrays.copyOf(items, count * 2);
        }
        items[count++] = item;
        return true;
    }

    public boolean contains(Object item) {
        for (int i = 0; i < count; i++) {
            if (items[i] == item) {
                return true;
            }
        }
        return false;
    }
}
