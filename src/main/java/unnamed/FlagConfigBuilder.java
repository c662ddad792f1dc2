package unnamed;

/** Collects the three flags of a FlagConfig; all start off. */
public final class FlagConfigBuilder {
    public boolean allowSkip;
    public boolean allowDrop;
    public boolean forceSync;

    public FlagConfig build() {
        return new FlagConfig(this);
    }
}
