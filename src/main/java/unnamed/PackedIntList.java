package unnamed;

import java.util.Arrays;

/** A growable list of int values without boxing, filled while a message is parsed. */
public class PackedIntList {
    private int[] values = new int[10];
    private int size;

    public void addInt(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 3 / 2 + 1);
        }
        values[size++] = value;
    }

    public int getInt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return values[index];
    }

    public int size() {
        return size;
    }
}
