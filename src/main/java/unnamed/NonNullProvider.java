/*
 * Wraps another InstanceProvider and hands back its value cast to ProvidedInstance, calling
 * Assertions.fail when that value is null.
 */
package unnamed;

public final class NonNullProvider implements InstanceProvider {
    public final InstanceProvider delegate;

    public NonNullProvider(NetworkStateChecker feeds) {
        // Construction from a NetworkStateChecker is unsupported and always throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Google Mobile Ads (Dagger graph) internals");
    }

    public NonNullProvider(InstanceProvider instanceProvider) {
        this.delegate = instanceProvider;
    }

    @Override // unnamed.InstanceProvider
    public Object get() {
        ProvidedInstance instance = (ProvidedInstance) this.delegate.get();
        if (instance != null) {
            return instance;
        }
        Assertions.fail("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }
}
