package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import org.json.JSONObject;

/** Reads colours from ad JSON. */
public final class b88 {
    private b88() {
    }

    /** The colour under key ("#RRGGBB" or "#AARRGGBB"); fallback when it is missing or not a colour. */
    public static int d(JSONObject object, String key, int fallback) {
        String value = object.optString(key);
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
