/*
 * Caches the first value a wrapped provider returns and hands it back on every later get, using
 * double-checked locking. wrap returns an existing ScopedProvider unchanged instead of nesting it.
 */
package unnamed;

public final class ScopedProvider implements VpaidListener {
    // Sentinel marking that no instance has been created yet.
    public static final Object UNINITIALIZED = new Object();
    public volatile VpaidListener delegate;
    public volatile Object instance;

    public static VpaidListener wrap(VpaidListener provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scoped = new ScopedProvider();
        scoped.instance = UNINITIALIZED;
        scoped.delegate = provider;
        return scoped;
    }

    @Override
    public Object get() {
        Object result = instance;
        // The volatile read lets callers skip the lock once a value has been published.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    Object doubleCheck = instance;
                    // The lock is reentrant, so delegate.get can re-enter this get on the same
                    // thread. If that inner call already stored a different value, the dependency
                    // is circular. The same value is accepted.
                    if (doubleCheck != UNINITIALIZED && doubleCheck != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + doubleCheck + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // Clearing the delegate lets it be collected. It is never called again because
                    // instance no longer holds the sentinel.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
