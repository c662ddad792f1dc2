package unnamed;

/** A finished camera use-case configuration; OPTION_CAPTURE_TYPE names the kind of capture it serves. */
public interface SettingsModel {
    ConfigOption OPTION_CAPTURE_TYPE = ConfigOption.create("camerax.core.useCase.captureType", CaptureKind.class);
}
