package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads the "statistics" (tracking entries) of an ad part; parsed keeps what was read. */
public final class StatParser {
    public final Context context;
    public final ArrayList parsed = new ArrayList();

    public StatParser(Context context) {
        this.context = context;
    }

    /** Reads the statistics of json for trackingGroup; duration is the part's duration in seconds. */
    public void parse(ConnectionManager trackingGroup, JSONObject json, float duration, ValidationNode endPoint) {
        JSONArray statistics = json.optJSONArray("statistics");
        if (statistics == null) {
            return;
        }
        for (int i = 0; i < statistics.length(); i++) {
            JSONObject entry = statistics.optJSONObject(i);
            if (entry != null) {
                this.parsed.add(entry);
            }
        }
    }
}
