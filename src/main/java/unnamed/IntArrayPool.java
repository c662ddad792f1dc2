/*
 * Pools int arrays of 768 entries; new and returned arrays alike are filled with -1, so a reused
 * array looks like a fresh one.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayPool extends ArrayPool {
    public IntArrayPool(int i) {
        super(i);
    }

    @Override // unnamed.ArrayPool
    public final Object reset(Object obj) {
        int[] iArr = (int[]) obj;
        Arrays.fill(iArr, 0, iArr.length, -1);
        return iArr;
    }

    @Override // unnamed.ArrayPool
    public final Object create() {
        int[] iArr = new int[768];
        for (int i = 0; i < 768; i++) {
            iArr[i] = -1;
        }
        return iArr;
    }
}
