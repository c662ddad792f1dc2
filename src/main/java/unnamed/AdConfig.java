package unnamed;

/** The settings of a myTarget ad unit. */
public final class AdConfig {
    /** How the ad is tracked. */
    public static final class Options {
        /** Whether clicks and viewability of the ad are reported in its statistics. */
        public boolean isEnabled;
    }

    public final Options options;

    public AdConfig(Options options) {
        this.options = options;
    }
}
