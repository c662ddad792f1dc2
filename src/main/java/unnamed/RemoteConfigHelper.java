package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Reads remote configuration values through the shared {@link ConfigFetcher}, falling back to the
 * caller's default for a key that has no fetched value. A non-null listener also asks for a new
 * fetch and hears when it ends.
 */
public final class RemoteConfigHelper {
    private RemoteConfigHelper() {
    }

    public static String getStringConfig(String key, String defaultValue) {
        return ConfigFetcher.getInstance(null).getConfigString(key, defaultValue);
    }

    public static String getValue(String key, String defaultValue) {
        return getStringConfig(key, defaultValue);
    }

    public static String getConfigValue(Context context, FetchListener listener, String key, String defaultValue) {
        return ConfigFetcher.getInstance(listener).getConfigString(key, defaultValue);
    }

    /** The value as an int; the default when it is missing or not a number. */
    public static int getIntConfig(Context context, FetchListener listener, String key, int defaultValue) {
        String value = getConfigValue(context, listener, key, String.valueOf(defaultValue));
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int getInt(int defaultValue, Context context, String key) {
        return getIntConfig(context, null, key, defaultValue);
    }
}
