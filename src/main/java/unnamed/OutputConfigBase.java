package unnamed;

/** A camera use-case configuration read by option: its options and the image format it takes. */
public interface OutputConfigBase {
    ConfigOption HIGH_RESOLUTION_DISABLED = ConfigOption.create("camerax.core.useCase.highResolutionDisabled", Boolean.class);

    /** The value of {@code option}, or {@code valueIfMissing} when it is not set. */
    Object retrieveOption(ConfigOption option, Object valueIfMissing);

    boolean containsOption(ConfigOption option);

    int getInputFormat();
}
