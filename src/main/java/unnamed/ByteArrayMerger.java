/*
 * Implements a BiFunction that always yields content equal to the stored chain bytes. It returns
 * the second argument when its contents match, and the stored array otherwise; the first argument
 * is ignored.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayMerger implements BiFunction {
    public final byte[] chain;

    public ByteArrayMerger(byte[] bArr) {
        this.chain = bArr;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        byte[] bArr = (byte[]) obj2;
        byte[] bArr2 = this.chain;
        // Comparison is by content, so a distinct array with equal bytes is the one returned.
        if (Arrays.equals(bArr, bArr2)) {
            return bArr;
        }
        return bArr2;
    }
}
