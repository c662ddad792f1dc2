package unnamed;

/**
 * Makes a provider create its instance once: the first get() asks the wrapped provider, later
 * calls return the same instance.
 */
public final class ProviderCache implements InstanceProvider {
    private static final Object UNINITIALIZED = new Object();

    private volatile InstanceProvider delegate;
    private volatile Object instance = UNINITIALIZED;

    private ProviderCache(InstanceProvider delegate) {
        this.delegate = delegate;
    }

    /** A caching provider for {@code provider}; one that already caches is returned as is. */
    public static InstanceProvider cache(InstanceProvider provider) {
        if (provider instanceof ProviderCache) {
            return provider;
        }
        return new ProviderCache(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    Object current = instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
