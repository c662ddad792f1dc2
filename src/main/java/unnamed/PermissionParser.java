/*
 * Builds a PermissionResponse from the server's JSON text. The code starts at -1 and stays there
 * when the body is empty or cannot be read. Otherwise the code and message are copied and each of
 * the four lists becomes a map from intent type to Intent through readIntents.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import applock.lockapps.fingerprint.password.locker.bean.PermissionResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the answer of the permission-guide server: {"code":..,"message":..,"overlay":[..],
 * "protect":[..],"auto":[..],"usage":[..]}, each list holding {"type":intentType,"intent":uri}.
 * An answer that cannot be read gives code -1.
 */
public final class PermissionParser {

    private PermissionParser() {
    }

    public static PermissionResponse parse(Context context, String body) {
        PermissionResponse response = new PermissionResponse();
        response.code = -1;
        if (TextUtils.isEmpty(body)) {
            return response;
        }
        try {
            JSONObject json = new JSONObject(body);
            // A body without a code field also gives -1.
            response.code = json.optInt("code", -1);
            response.message = json.optString("message");
            response.overlayMap = readIntents(json.optJSONArray("overlay"));
            response.protectMap = readIntents(json.optJSONArray("protect"));
            response.autoMap = readIntents(json.optJSONArray("auto"));
            response.usageMap = readIntents(json.optJSONArray("usage"));
        } catch (Exception e) {
            e.printStackTrace();
            // Reset because a failure after the code was read would otherwise leave a success code
            // next to maps that were only partly filled.
            response.code = -1;
        }
        return response;
    }

    private static Map<Integer, Intent> readIntents(JSONArray array) {
        Map<Integer, Intent> map = new HashMap<>();
        // A missing list gives an empty map rather than null.
        if (array == null) {
            return map;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            String uri = item.optString("intent");
            if (TextUtils.isEmpty(uri)) {
                continue;
            }
            try {
                // A missing type maps to -1, a repeated type keeps its last entry, and a URI that
                // cannot be parsed drops only that entry.
                map.put(item.optInt("type", -1), Intent.parseUri(uri, Intent.URI_INTENT_SCHEME));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }
}
