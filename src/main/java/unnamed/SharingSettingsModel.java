package unnamed;

/** The configuration of the stream-sharing use case, made from a snapshot of its builder's options. */
public final class SharingSettingsModel implements SettingsModel {
    public final ConfigSnapshot config;

    public SharingSettingsModel(ConfigSnapshot config) {
        this.config = config;
    }
}
