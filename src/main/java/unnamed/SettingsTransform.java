package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads {@link AppSettings} from one version of the settings JSON. */
public interface SettingsTransform {
    AppSettings buildFromJson(TimeSource time, JSONObject json) throws JSONException;
}
