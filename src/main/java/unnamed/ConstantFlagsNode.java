/*
 * Base for zziei subclasses whose w always returns 0 and x always returns true, leaving only
 * matchesRange for subclasses.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public abstract class ConstantFlagsNode extends zziei {
    public abstract boolean matchesRange(zziei zziei, int i, int i2);

    @Override // com.google.android.gms.internal.ads.zziei
    public final int w() {
        return 0;
    }

    @Override // com.google.android.gms.internal.ads.zziei
    public final boolean x() {
        return true;
    }
}
