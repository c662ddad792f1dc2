/*
 * Stores int keys mapped to objects in two parallel arrays, with the keys kept in ascending order
 * in the first size slots and each value at its key's index. put finds a key with a binary search,
 * then replaces its value, reuses a DELETED slot at the insertion point, or shifts later entries
 * right to make room. When the arrays are full, put grows them using the same (2^n - 12) bytes / 4
 * sizing rule as the constructor. clone gives the copy its own arrays, but the value objects
 * themselves are still shared.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectMap implements Cloneable {
    /** Marks a free slot in values; put may reuse the slot. */
    public static final Object DELETED = new Object();
    public int size;
    public int[] keys;
    public Object[] values;

    public IntObjectMap() {
        // Smallest (2^n - 12) byte size of at least 40, divided by 4 for the slot count.
        int exponent = 4;
        int byteSize;
        while(true) {
            byteSize = 40;
            if(exponent >= 32) {
                break;
            }

            byteSize = (1 << exponent) - 12;
            if(40 <= byteSize) {
                break;
            }

            ++exponent;
        }

        // Worked example: exponent 4 gives 4 bytes and exponent 5 gives 20, both under 40.
        // Exponent 6 gives 52, so the loop stops there and the map starts with 52 / 4 = 13 slots.
        int capacity = byteSize / 4;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    public final void put(int key, Object value) {
        // A non-negative index means the key is already present. Its value is then overwritten in
        // place and size does not change.
        int index = BinarySearchUtil.binarySearch(this.keys, this.size, key);
        if(index >= 0) {
            this.values[index] = value;
            return;
        }

        // A negative search result encodes the insertion point, and the bitwise complement turns
        // it back into the index where the key belongs.
        index = ~index;
        // A DELETED slot at the insertion point can take the new key without any shifting. The new
        // key sorts between that slot's neighbours, so the ascending order is kept.
        if(index < this.size && this.values[index] == DELETED) {
            this.keys[index] = key;
            this.values[index] = value;
            return;
        }

        if(this.size >= this.keys.length) {
            // Growth example: when 13 slots are full, newSize is 14 * 4 = 56. 2^6 - 12 = 52 is too
            // small, and 2^7 - 12 = 116 fits, so the arrays grow to 116 / 4 = 29 slots.
            int newSize = (this.size + 1) * 4;
            for(int exponent = 4; exponent < 32; ++exponent) {
                int candidate = (1 << exponent) - 12;
                if(newSize <= candidate) {
                    newSize = candidate;
                    break;
                }
            }

            newSize /= 4;
            this.keys = Arrays.copyOf(this.keys, newSize);
            this.values = Arrays.copyOf(this.values, newSize);
        }

        // Entries from index to size - 1 move one place right to open the gap. Nothing moves when
        // the key goes at the end.
        if(this.size - index != 0) {
            System.arraycopy(this.keys, index, this.keys, index + 1, this.size - index);
            System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
        }

        this.keys[index] = key;
        this.values[index] = value;
        ++this.size;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        IntObjectMap copy = (IntObjectMap)super.clone();
        copy.keys = this.keys.clone();
        copy.values = this.values.clone();
        return copy;
    }

    @Override
    public final String toString() {
        if(this.size <= 0) {
            return "{}";
        }

        StringBuilder builder = new StringBuilder(this.size * 28);
        builder.append('{');
        int i;
        for(i = 0; i < this.size; ++i) {
            if(i > 0) {
                builder.append(", ");
            }

            builder.append(this.keys[i]);
            builder.append('=');
            Object value = this.values[i];
            // A value that is the map itself prints as "(this Map)" instead of recursing into
            // toString forever.
            if(value != this) {
                builder.append(value);
                continue;
            }

            builder.append("(this Map)");
        }

        builder.append('}');
        return builder.toString();
    }
}
