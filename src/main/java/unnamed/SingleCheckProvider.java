/*
 * Wraps an InstanceProvider so that its result is created under a lock and cached for all later
 * calls, null included. The UNINITIALIZED sentinel marks the empty state, and double-checked
 * locking keeps other threads from calling the delegate once a value is stored.
 */
package unnamed;

public final class SingleCheckProvider implements InstanceProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile InstanceProvider delegate;
    public volatile Object instance;

    /**
     * Wrapping a provider that is already wrapped returns it unchanged, so no provider gets cached
     * twice.
     */
    public static InstanceProvider of(InstanceProvider delegate) {
        if (delegate instanceof SingleCheckProvider) {
            return delegate;
        }
        SingleCheckProvider provider = new SingleCheckProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object provide() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized(this) {
                result = instance;
                if (instance == UNINITIALIZED) {
                    result = delegate.provide();
                    Object currentInstance = instance;
                    // The lock is reentrant, so a recursive call from the delegate on this thread
                    // may already have stored a value. A different result there throws, and the
                    // same result is accepted.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    instance = result;
                    // Dropping the delegate lets it be garbage collected once the value is cached.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
