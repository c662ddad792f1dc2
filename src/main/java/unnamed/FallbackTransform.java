package unnamed;

import org.json.JSONObject;

/** Gives the default settings, for a settings JSON of an unknown version: valid for an hour from now. */
public final class FallbackTransform implements SettingsTransform {
    public final byte kind;

    public FallbackTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public AppSettings buildFromJson(TimeSource time, JSONObject json) {
        int cacheDuration = 3600;
        return new AppSettings(time.currentTimeMillis() + cacheDuration * 1000L, 3, cacheDuration, 8, 4, true, false, false);
    }
}
