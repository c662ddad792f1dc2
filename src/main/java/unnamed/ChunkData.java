package unnamed;

import org.json.JSONObject;

/** One fetched set of remote config values and when it was fetched. */
public final class ChunkData {
    public final JSONObject configs;
    public final long fetchTimeMs;

    public ChunkData(JSONObject configs, long fetchTimeMs) {
        this.configs = configs;
        this.fetchTimeMs = fetchTimeMs;
    }
}
