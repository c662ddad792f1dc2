package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A snapshot of configuration values. A remote-config snapshot holds the values by key, the
 * rollouts metadata and the template version; a camera-options snapshot holds the options bundle
 * it was taken from.
 */
public final class ConfigSnapshot {
    public final JSONObject configs;
    public final JSONArray rolloutsMetadata;
    public final long templateVersion;
    public final MetadataBundle options;

    public ConfigSnapshot(JSONObject configs, JSONArray rolloutsMetadata, long templateVersion) {
        this.configs = configs;
        this.rolloutsMetadata = rolloutsMetadata;
        this.templateVersion = templateVersion;
        this.options = null;
    }

    private ConfigSnapshot(MetadataBundle options) {
        this.configs = new JSONObject();
        this.rolloutsMetadata = new JSONArray();
        this.templateVersion = 0L;
        this.options = options;
    }

    /** The snapshot of a camera use case's options. */
    public static ConfigSnapshot from(MetadataBundle options) {
        return new ConfigSnapshot(options);
    }
}
