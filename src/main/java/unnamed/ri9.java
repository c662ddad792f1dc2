package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Static helpers: the ad position lists of the remote configuration, a composer node setter, and an instance provider. */
public final class ri9 {
    private ri9() {
    }

    /** The remote JSON object of ad position lists by slot name; "" when none was fetched. */
    public static String w(Context context) {
        return RemoteConfigHelper.getConfigValue(context, null, "ad_position_lists", "");
    }

    /** The ad position list (a JSON array) of the slot from the remote configuration; "[]" when it has none. */
    public static String x(Context context, String slotName) {
        String config = w(context);
        if (!config.isEmpty()) {
            try {
                JSONObject lists = new JSONObject(config);
                if (lists.has(slotName)) {
                    return lists.getString(slotName);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "[]";
    }

    /** Sets value on the current node with block when the node is new or the value changed. */
    public static void g0(d31 composer, Object block, Object value) {
        if (composer.K || !java.util.Objects.equals(composer.y(), value)) {
            composer.a0(value);
            composer.apply(value, block);
        }
    }

    /** A provider of the given instance. */
    public static j0 a(Object instance) {
        return new j0(instance, (byte) 8);
    }
}
