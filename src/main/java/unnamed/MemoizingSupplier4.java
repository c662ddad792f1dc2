/*
 * Wraps another zzdj so that its J() result is computed once and then cached, with a volatile flag
 * and a lock making the first call safe across threads. toString shows either the delegate or the
 * cached value, depending on whether J() has run.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzdj;

import java.io.Serializable;

public final class MemoizingSupplier4 implements Serializable, zzdj {
    public final zzdj delegate;
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizingSupplier4(zzdj zzdj) {
        this.delegate = zzdj;
    }

    @Override
    public final Object J() {
        if (!this.initialized) {
            synchronized (this) {
                // The flag is checked again under the lock so that two threads that both saw false
                // don't both call the delegate. The flag is written after value, so a reader that
                // sees true also sees the value.
                if (!this.initialized) {
                    Object result = this.delegate.J();
                    this.value = result;
                    this.initialized = true;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        if (this.initialized) {
            String valueText = String.valueOf(this.value);
            obj = LogFormat.concat("<supplier that returned ", valueText, ">");
        } else {
            obj = this.delegate;
        }
        return LogFormat.concat("Suppliers.memoize(", obj.toString(), ")");
    }
}
