// Left out of the build: blocks of NonNullProvider that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/NonNullProvider.java; not compiled.
// method public NonNullProvider(NetworkStateChecker feeds) (Google Mobile Ads (Dagger graph) internals)
        ContextProvider contextProvider = new ContextProvider(feeds, (byte) 19);
        InstanceProvider settings = ProviderCache.cache(new SettingsProvider(contextProvider, (byte) 21));
        InstanceProvider linked = ProviderCache.cache(new LinkedProvider(contextProvider, settings, (byte) 24));
        InstanceProvider module = ProviderCache.cache(new ModuleProvider(contextProvider, (byte) 13));
        InstanceProvider bridge = ProviderCache.cache(new AdNetworkBridge(linked, module, contextProvider, false));
        InstanceProvider provider = ProviderCache.cache(new NonNullProvider(bridge));
        this.delegate = provider;
