/*
 * A small map that keeps keys and values interleaved in one Object array: the key is at even index
 * 2k and its value at 2k+1, for the first size pairs in insertion order. Every lookup is a linear
 * equals scan through indexOfKey, which returns the key's array index or -2. get, put, remove and
 * containsKey turn that result into a value slot, an append position or a miss. Null keys and
 * values are allowed, and removal shifts later pairs down so no gaps remain.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Set;

public final class ArrayMap2 extends AbstractMap implements Cloneable {
    public Object[] array;
    public int size;

    public static ArrayMap2 newInstance() {
        return new ArrayMap2();
    }

    @Override
    public final ArrayMap2 clone() {
        try {
            // The copy gets its own array, so adding to or removing from one map leaves the other
            // unchanged, but both share the same key and value objects.
            ArrayMap2 arrayMap2 = (ArrayMap2) super.clone();
            Object[] objArr = this.array;
            if (objArr != null) {
                int length = this.array.length;
                Object[] objArr2 = new Object[length];
                arrayMap2.array = objArr2;
                System.arraycopy(objArr, 0, objArr2, 0, length);
            }
            return arrayMap2;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public final int indexOfKey(Object obj) {
        // Only even slots below size << 1 are compared, so a key equal to a stored value is never
        // matched.
        int i = this.size << 1;
        Object[] objArr = this.array;
        for (int i2 = 0; i2 < i; i2 += 2) {
            if (obj == null ? objArr[i2] == null : obj.equals(objArr[i2])) {
                return i2;
            }
        }
        return -2;
    }

    @Override
    public final void clear() {
        this.size = 0;
        this.array = null;
    }

    @Override
    public final boolean containsKey(Object obj) {
        return -2 != indexOfKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        int i = this.size << 1;
        Object[] objArr = this.array;
        for (int i2 = 1; i2 < i; i2 += 2) {
            if (obj == null ? objArr[i2] == null : obj.equals(objArr[i2])) {
                return true;
            }
        }
        return false;
    }

    public final Object removeAt(int i) {
        Object obj;
        int i2 = this.size << 1;
        // Expects an even key index from indexOfKey and returns the value beside it. A miss (-2)
        // fails the bounds check and returns null with no change.
        int i3 = i >= 0 ? i + 1 : 0;
        if (i < 0 || i >= i2) {
            return null;
        }
        if (i3 < 0) {
            obj = null;
        } else {
            obj = this.array[i3];
        }
        Object[] objArr = this.array;
        // This is the number of slots after the removed pair. For example, with size 3 (6 slots),
        // removing index 2 copies slots 4-5 down to 2-3 and then nulls slots 4 and 5.
        int i4 = (i2 - i) - 2;
        if (i4 != 0) {
            System.arraycopy(objArr, i + 2, objArr, i, i4);
        }
        this.size--;
        Object[] objArr2 = this.array;
        objArr2[i2 - 2] = null;
        objArr2[i2 - 1] = null;
        return obj;
    }

    @Override
    public final Set entrySet() {
        return new EntrySetView(this, (byte) 0);
    }

    @Override
    public final Object get(Object obj) {
        int indexOfKey = indexOfKey(obj);
        int i = indexOfKey + 1;
        if (i < 0) {
            return null;
        }
        return this.array[i];
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        Object obj3;
        // Shifting the array index right gives the pair number. A miss (-2) becomes -1, which is
        // replaced by size, so the pair is appended.
        int indexOfKey = indexOfKey(obj) >> 1;
        if (indexOfKey == -1) {
            indexOfKey = this.size;
        }
        if (indexOfKey < 0) {
            throw new IndexOutOfBoundsException();
        }
        int i = indexOfKey + 1;
        if (i < 0) {
            throw new IndexOutOfBoundsException();
        }
        Object[] objArr = this.array;
        int i2 = i << 1;
        int length = objArr == null ? 0 : objArr.length;
        if (i2 > length) {
            // Growth takes the larger of the needed length and 1.5 times the old length plus one,
            // rounded up to even. From 4 slots, adding a third pair needs 6, this rule gives 8,
            // and the 4 used slots are copied over.
            int i3 = ((length / 2) * 3) + 1;
            if (i3 % 2 != 0) {
                i3++;
            }
            if (i3 >= i2) {
                i2 = i3;
            }
            if (i2 == 0) {
                this.array = null;
            } else {
                int i4 = this.size;
                if (i4 == 0 || i2 != objArr.length) {
                    Object[] objArr2 = new Object[i2];
                    this.array = objArr2;
                    if (i4 != 0) {
                        System.arraycopy(objArr, 0, objArr2, 0, i4 << 1);
                    }
                }
            }
        }
        int i5 = indexOfKey << 1;
        int i6 = i5 + 1;
        if (i6 < 0) {
            obj3 = null;
        } else {
            obj3 = this.array[i6];
        }
        Object[] objArr3 = this.array;
        objArr3[i5] = obj;
        objArr3[i6] = obj2;
        if (i > this.size) {
            this.size = i;
        }
        return obj3;
    }

    @Override
    public final Object remove(Object obj) {
        return removeAt(indexOfKey(obj));
    }

    @Override
    public final int size() {
        return this.size;
    }
}
