package unnamed;

/** The options of a capture request. */
public final class CaptureOptions {
    /** The rotation, in degrees, the capture asks for. */
    public static final ConfigOption ROTATION_OPTION = ConfigOption.create("camerax.core.captureConfig.rotation", Integer.class);

    private CaptureOptions() {
    }
}
