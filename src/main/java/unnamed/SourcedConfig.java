package unnamed;

/**
 * Pairs an Engine source with the ContextElementSet that getConfig returns.
 */
public final class SourcedConfig implements ConfigScope {
    public final Engine source;
    public final ContextElementSet config;
    public SourcedConfig(Engine source, ContextElementSet config) {
        this.source = source;
        this.config = config;
    }

    @Override
    public final ContextElementSet getConfig() {
        return this.config;
    }
}
