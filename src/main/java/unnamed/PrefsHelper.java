package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences of the update check and the self-promotion ads: server url, versions, ad codes, times. */
public final class PrefsHelper {
    private static final String PREFS_NAME = "common_config";

    private PrefsHelper() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Stores a text value in these preferences. */
    public static void setValue(String key, String value) {
        getPrefs(AppUtils4.getAppContext()).edit().putString(key, value).apply();
    }
}
