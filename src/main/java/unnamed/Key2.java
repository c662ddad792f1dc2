package unnamed;

import android.util.SparseBooleanArray;

/** A set of int flags, such as the events that happened together. */
public final class Key2 {
    public final SparseBooleanArray flags;

    public Key2(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }

    /** The flag at index, in increasing order of the flags. */
    public int keyAt(int index) {
        return flags.keyAt(index);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Key2)) {
            return false;
        }
        Key2 other = (Key2) o;
        if (size() != other.size()) {
            return false;
        }
        for (int i = 0; i < size(); i++) {
            if (keyAt(i) != other.keyAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = size();
        for (int i = 0; i < size(); i++) {
            result = 31 * result + keyAt(i);
        }
        return result;
    }
}
