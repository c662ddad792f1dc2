/*
 * Wraps a zzgvc supplier so its J_5 value is computed once, on first request, and reused
 * afterwards. Double-checked locking reads the volatile flag without the lock and checks it again
 * inside. Only the delegate survives serialization; readResolve returns a fresh wrapper that
 * computes again.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgvc;
import com.google.android.gms.internal.ads.zzgvi;

import java.io.Serializable;

public final class MemoizingSupplier2 implements Serializable, zzgvc {
    /**
     * Written after value, so a thread that reads true through this volatile flag also sees the
     * stored value.
     */
    public transient volatile boolean initialized;
    public transient Object value;
    public final transient zzgvi lock = new zzgvi();
    public final zzgvc delegate;

    public MemoizingSupplier2(zzgvc delegate) {
        this.delegate = delegate;
    }

    /**
     * Every other field is transient, so a deserialized copy is replaced with a new wrapper that
     * has not computed yet.
     */
    private Object readResolve() {
        return new MemoizingSupplier2(this.delegate);
    }

    @Override
    public final Object J_5() {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    // If the delegate throws, initialized stays false and the next call tries
                    // again.
                    Object object = this.delegate.J_5();
                    this.value = object;
                    this.initialized = true;
                    return object;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object object;
        if (this.initialized) {
            String s = String.valueOf(this.value);
            int length = s.length();
            // The extra capacity is the fixed text: "<supplier that returned " is 24 characters
            // plus ">" makes 25, just as "Suppliers.memoize(" plus ")" makes the 19 below.
            object = StringJoins.wrap(new StringBuilder(length + 25), "<supplier that returned ", s, ">");
        } else object = this.delegate;
        String s = object.toString();
        int length = s.length();
        return StringJoins.wrap(new StringBuilder(length + 19), "Suppliers.memoize(", s, ")");
    }
}
