package unnamed;

public final class NonNullProvider implements InstanceProvider {
    public final InstanceProvider delegate;

    /**
     * Builds a cached provider chain from feeds and wraps the bridge in another NonNullProvider,
     * so the delegate's result is null-checked too.
     */
    public NonNullProvider(NetworkStateChecker feeds) {
        ContextProvider contextProvider = new ContextProvider(feeds, (byte) 19);
        InstanceProvider settings = ProviderCache.cache(new SettingsProvider(contextProvider, (byte) 21));
        InstanceProvider linked = ProviderCache.cache(new LinkedProvider(contextProvider, settings, (byte) 24));
        InstanceProvider module = ProviderCache.cache(new ModuleProvider(contextProvider, (byte) 13));
        InstanceProvider bridge = ProviderCache.cache(new AdNetworkBridge(linked, module, contextProvider, false));
        InstanceProvider provider = ProviderCache.cache(new NonNullProvider(bridge));
        this.delegate = provider;
    }

    public NonNullProvider(InstanceProvider instanceProvider) {
        this.delegate = instanceProvider;
    }

    @Override // unnamed.InstanceProvider
    public Object get() {
        // A null result goes to Assertions.fail. The following return null is reached only if fail
        // returns normally.
        ProvidedInstance instance = (ProvidedInstance) this.delegate.get();
        if (instance != null) {
            return instance;
        }
        Assertions.fail("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }
}
