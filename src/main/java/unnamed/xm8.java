package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads the "statistics" of an ad part; a is the kind of part being read (1 banner or html, 2 video). */
public final class xm8 {
    public int a;

    public final void b(ux6 target, JSONObject json, Object duration) {
        JSONArray statistics = json.optJSONArray("statistics");
        if (statistics == null) {
            return;
        }
        for (int i = 0; i < statistics.length(); i++) {
            JSONObject entry = statistics.optJSONObject(i);
            if (entry != null) {
                target.a.add(entry);
            }
        }
    }
}
