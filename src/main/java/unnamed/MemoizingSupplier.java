/*
 * Calls a wrapped zzg once and returns the cached result on every later J_5 call. It uses
 * double-checked locking: the volatile delegate is read without the lock, checked again under it,
 * and cleared once the value is stored.
 */
package unnamed;

import com.google.android.gms.internal.playcore_hsdp.zzg;
import com.google.android.gms.internal.playcore_hsdp.zzk;

public final class MemoizingSupplier implements zzg {
    public volatile zzg delegate;
    public Object value;
    public final zzk lock = new zzk();

    public MemoizingSupplier(zzg supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object J_5() {
        if (this.delegate != null) {
            zzk lock = this.lock;
            synchronized (lock) {
                if (this.delegate != null) {
                    // value is written before the volatile delegate is set to null, so any thread
                    // that reads null also sees the stored value.
                    Object obj2 = this.value = this.delegate.J_5();
                    this.delegate = null;
                    return obj2;
                }
            }
        }
        // A null result from the delegate is cached and returned like any other value.
        return this.value;
    }

    @Override
    public final String toString() {
        // Shows the delegate while it is still pending, otherwise the cached value.
        Object obj = this.delegate;
        if (obj == null) {
            obj = LogFormat.concat("<supplier that returned ", String.valueOf(this.value), ">");
        }
        return LogFormat.concat("Suppliers.memoize(", obj.toString(), ")");
    }

}
