/*
 * Caches the first result of a delegate supplier. The first J_5 call runs the delegate under a
 * lock, stores the value and drops the delegate, and later calls return the stored value without
 * locking.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgvc;
import com.google.android.gms.internal.ads.zzgvi;

public final class MemoizingSupplier3 implements zzgvc {
    public final zzgvi lock = new zzgvi();
    /**
     * Set to null only after value is written, so a thread that reads null through this volatile
     * field also sees the value.
     */
    public volatile zzgvc supplier;
    public Object value;

    public MemoizingSupplier3(zzgvc delegate) {
        this.supplier = delegate;
    }

    @Override
    public final Object J_5() {
        zzgvc local = this.supplier;
        if (local != null) {
            zzgvi lock = this.lock;
            synchronized (lock) {
                local = this.supplier;
                if (local != null) {
                    // If the delegate throws, supplier stays set and the next call tries again.
                    Object value = local.J_5();
                    this.value = value;
                    this.supplier = null;
                    return value;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object source = this.supplier;
        if (source == null) {
            String valueStr = String.valueOf(this.value);
            // 25 is the length of the fixed text: 24 for the prefix plus 1 for the closing
            // bracket. Likewise, 19 below is 18 plus 1.
            StringBuilder sb = new StringBuilder(valueStr.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueStr);
            sb.append(">");
            source = sb.toString();
        }
        String sourceStr = source.toString();
        StringBuilder sb2 = new StringBuilder(sourceStr.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(sourceStr);
        sb2.append(")");
        return sb2.toString();
    }
}
