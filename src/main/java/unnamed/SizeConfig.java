package unnamed;

public final class SizeConfig {
    public final boolean enabled;
    public final int size;

    /**
     * The first argument is not stored; only size and enabled are kept.
     */
    public SizeConfig(int i, int size, boolean enabled) {
        this.size = size;
        this.enabled = enabled;
    }
}
