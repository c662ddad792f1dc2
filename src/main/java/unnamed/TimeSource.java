/*
 * Supplies the wall-clock time and turns a settings JSON object into AppSettings, with a default
 * for each missing field. buildFromJson takes its clock as a parameter, so the expiry can come
 * from a time source other than this one.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The current time of the settings reader; it also reads version 3 of the settings JSON, whose
 * settings expire at expires_at, or cache_duration seconds (default 3600) from now.
 */
public final class TimeSource implements SettingsTransform {
    public final byte kind;

    public TimeSource(byte kind) {
        this.kind = kind;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public AppSettings buildFromJson(TimeSource time, JSONObject json) throws JSONException {
        int version = json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        // A missing session or features object becomes an empty one, so each opt call below falls
        // back to its default.
        JSONObject session = json.has("session") ? json.getJSONObject("session") : new JSONObject();
        JSONObject features = json.has("features") ? json.getJSONObject("features") : new JSONObject();
        // Without expires_at, expiry is now plus the cache duration in seconds; for example, the
        // default 3600 gives now + 3,600,000 ms.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : time.currentTimeMillis() + cacheDuration * 1000L;
        return new AppSettings(expiresAt, version, cacheDuration,
                session.optInt("max_custom_exception_events", 8), session.optInt("max_complete_sessions_count", 4),
                features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false),
                features.optBoolean("collect_build_ids", false));
    }
}
