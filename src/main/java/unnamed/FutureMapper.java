/*
 * zzhcg mapping that, given a value, returns a future chosen by mode.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeqf;
import com.google.android.gms.internal.ads.zzhcg;
import com.google.android.gms.internal.ads.zzhcy;

public final class FutureMapper implements zzhcg {
    public final byte mode;
    public final Executable future;

    public FutureMapper(Executable executable, byte b) {
        this.mode = b;
        this.future = executable;
    }

    @Override // com.google.android.gms.internal.ads.zzhcg
    public final Executable b(Object obj) {
        // Mode 0 checks the value: null gives the result of zzhcy.b wrapping a zzeqf with 1 and
        // the message; a non-null value, and any other mode, gives the stored future.
        switch (this.mode) {
            case 0:
                return obj == null ? zzhcy.b(new zzeqf(1, "Retrieve required value in native ad response failed.")) : this.future;
            default:
                return this.future;
        }
    }
}
