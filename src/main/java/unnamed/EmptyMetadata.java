/*
 * Acts as a shared metadata instance with no entries. The count is zero, every positional read
 * throws IndexOutOfBoundsException for any index, and a key lookup returns null.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzyl;
import com.google.android.gms.internal.measurement.zzzj;

public final class EmptyMetadata extends zzzj {
    public static final EmptyMetadata INSTANCE = new EmptyMetadata();

    @Override
    public final int a() {
        return 0;
    }

    @Override
    public final zzyl b(int position) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object c(int location) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object d(zzyl key) {
        return null;
    }
}
