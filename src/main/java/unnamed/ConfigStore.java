package unnamed;

/** The stored configurations of the apps measured, by app id. */
public interface ConfigStore {
    /** The stored configuration row of the app, or null when none is stored. */
    AdNetworkBridge loadConfig(String appId);
}
