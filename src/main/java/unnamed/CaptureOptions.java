package unnamed;

/** The options of a capture request. */
public final class CaptureOptions {
    /** The rotation, in degrees, the capture asks for. */
    public static final ConfigOption ROTATION_OPTION = ConfigOption.create("camerax.core.captureConfig.rotation", Integer.class);

    private CaptureOptions() {
    }

    /** The option that carries the value of the capture-request key; the key is the option's token. */
    public static ConfigOption fromCaptureKey(android.hardware.camera2.CaptureRequest.Key<?> key) {
        return new ConfigOption("camera2.captureRequest.option." + key.getName(), Object.class, key);
    }
}
