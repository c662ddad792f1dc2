package unnamed;

/** The loader factory ProviderFactory provides for its second binding: the source it loads from and its configuration. */
public final class SecondLoaderFactory {
    public final SecondLoaderSource source;
    public final SecondLoaderConfig config;

    public SecondLoaderFactory(SecondLoaderSource source, SecondLoaderConfig config) {
        this.source = source;
        this.config = config;
    }
}
