/*
 * Double-checked locking: getValue reads the volatile field without the lock and takes the monitor
 * only while the sentinel is still there, so later reads cost one volatile load.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value computed by its initializer on first access, once, under the instance's lock; the
 * initializer is dropped afterwards.
 */
public final class LazyValue implements Lazy {
    /**
     * Marks "not computed" instead of null, so an initializer that returns null is cached like any
     * other value.
     */
    private static final Object UNSET = new Object();

    private Function0 initializer;
    private volatile Object cached = UNSET;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object result = cached;
        if (result != UNSET) {
            return result;
        }
        synchronized (this) {
            // Read again under the lock, because another thread may have stored the value while
            // this one waited.
            result = cached;
            if (result == UNSET) {
                result = initializer.invoke();
                cached = result;
                initializer = null;
            }
            return result;
        }
    }

    @Override
    public boolean isInitialized() {
        return cached != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
