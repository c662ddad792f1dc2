/*
 * Iterates an ArrayMap2's pairs from index 0 up to its current size, handing out each one as a new
 * immutable entry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the key/value pairs of an ArrayMap2 in order, as read-only map entries. */
public final class EntryIterator implements Iterator {
    private final ArrayMap2 map;
    private int index;

    public EntryIterator(ArrayMap2 map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Keys and values sit interleaved in map.array, so pair 2 reads its key from slot 4 and
        // its value from slot 5.
        int slot = index++ << 1;
        return new AbstractMap.SimpleImmutableEntry(map.array[slot], map.array[slot + 1]);
    }
}
