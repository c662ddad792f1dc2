package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads the "statistics" (tracking entries) of a mediated network's entry into the network's stats. */
public final class NetworkParser {
    public final JsonContext context;

    public NetworkParser(JsonContext context) {
        this.context = context;
    }

    /** Adds each statistics entry of json to stats; duration is the part's duration in seconds (-1 for none). */
    public void readSettings(ArrayList stats, JSONObject json, float duration) {
        JSONArray statistics = json.optJSONArray("statistics");
        if (statistics == null) {
            return;
        }
        for (int i = 0; i < statistics.length(); i++) {
            JSONObject entry = statistics.optJSONObject(i);
            if (entry != null) {
                stats.add(entry);
            }
        }
    }
}
