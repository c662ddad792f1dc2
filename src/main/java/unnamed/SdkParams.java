package unnamed;

/** The parameters the ad SDK is started with: the key, the app's name, its version and its bundle id. */
public final class SdkParams {
    public final String key;
    public final String name;
    public final String version;
    public final String bundleId;

    public SdkParams(String key, String name, String version, String bundleId) {
        this.key = key;
        this.name = name;
        this.version = version;
        this.bundleId = bundleId;
    }
}
