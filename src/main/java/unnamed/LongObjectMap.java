/*
 * Immutable map from long keys to objects, held in parallel arrays, where size is the number of
 * slots that indexOfKey searches. put never changes the map; it builds a new one that drops null
 * values and places the new key in ascending order. Both the search and the insertion depend on
 * the keys already being sorted ascending.
 */
package unnamed;

public final class LongObjectMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongObjectMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys; returns -(insertionPoint + 1) when the key is absent.
    public final int indexOfKey(long key) {
        int high = size - 1;
        if (high == -1) {
            return -1;
        }
        long[] keys = this.keys;
        int low = 0;
        // Single-key shortcut using the same encoding as the loop: 0 on a match, -1 when the key
        // would go before keys[0], and -2 when it would go after.
        if (high == 0) {
            long diff = keys[0];
            if (diff == key) {
                return 0;
            }
            if (diff > key) {
                return -1;
            }
            return -2;
        }
        while (low <= high) {
            int mid = (low + high) >>> 1;
            // A difference below zero searches the upper half, above zero the lower half, and
            // exactly zero returns mid.
            long diff = keys[mid] - key;
            if (diff < 0) {
                low = mid + 1;
            } else {
                if (diff <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Example: for keys [10, 20, 30], searching 25 moves low to 2 and high to 1, so it returns
        // -3.
        return -(low + 1);
    }

    // Copies the non-null entries and inserts the new key in sorted order.
    public final LongObjectMap put(long key, Object value) {
        Object[] values = this.values;
        int index = 0;
        int nonNull = 0;
        // Non-null values are counted across the whole values array, not just the first size
        // slots.
        for (Object v : values) {
            if (v != null) {
                nonNull++;
            }
        }
        // One slot beyond the non-null entries, for the new entry; for example, values [a, null,
        // b] gives newSize 3.
        int newSize = nonNull + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int src = 0;
            long[] keys;
            int size;
            while (true) {
                keys = this.keys;
                size = this.size;
                // Stops when the output is full or every source slot has been read.
                if (index >= newSize || src >= size) {
                    break;
                }
                long k = keys[src];
                Object v = values[src];
                // The first source key above the new key marks where the new entry goes; that
                // source slot is not consumed, so the second loop copies it next. A key equal to
                // the new one is copied before it, so a duplicate key is kept alongside rather
                // than replaced. Example: keys [10, 30] with put(20) gives [10, 20, 30].
                if (k > key) {
                    newKeys[index] = key;
                    newValues[index] = value;
                    index++;
                    break;
                }
                if (v != null) {
                    newKeys[index] = k;
                    newValues[index] = v;
                    index++;
                }
                src++;
            }
            // Reaching the end means no key was larger, so the new entry goes last, at index
            // nonNull; for example, keys [1, 3] with put(5) gives [1, 3, 5].
            if (src == size) {
                newKeys[nonNull] = key;
                newValues[nonNull] = value;
            } else {
                while (index < newSize) {
                    long k = keys[src];
                    Object v = values[src];
                    if (v != null) {
                        newKeys[index] = k;
                        newValues[index] = v;
                        index++;
                    }
                    src++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongObjectMap(newSize, newKeys, newValues);
    }
}
