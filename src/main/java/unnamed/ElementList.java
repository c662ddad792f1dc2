/*
 * Keeps keys ascending in keys[0..count) with each value at the same index in values; put searches
 * and inserts in place without compacting, while size and valueAt compact first.
 */
package unnamed;

import java.util.Arrays;

/**
 * A map from long keys to values, kept as two sorted arrays. Removed values are first marked
 * with CoroutineUtils.REMOVED ({@link #garbage} set) and squeezed out on the next read.
 */
public final class ElementList {
    public long[] keys = new long[10];
    public Object[] values = new Object[10];
    public int count;
    public boolean garbage;

    public ElementList() {
    }

    public void put(long key, Object value) {
        int index = Arrays.binarySearch(keys, 0, count, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        // A miss returns minus the insertion point minus one, so the complement gives the slot:
        // putting 5 into keys [3, 7] yields -2, then 1, and 7 shifts right.
        index = ~index;
        // Capacity starts at 10 and doubles when full, so count is never 0 here.
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, count - index);
        System.arraycopy(values, index, values, index + 1, count - index);
        keys[index] = key;
        values[index] = value;
        count++;
    }

    public int size() {
        compact();
        return count;
    }

    public Object valueAt(int index) {
        compact();
        return values[index];
    }

    private void compact() {
        if (!garbage) {
            return;
        }
        int kept = 0;
        for (int i = 0; i < count; i++) {
            if (values[i] != CoroutineUtils.REMOVED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        // Survivors keep their order, so keys stay sorted; the freed tail is nulled so dropped
        // values are not held.
        Arrays.fill(values, kept, count, null);
        count = kept;
        garbage = false;
    }
}
