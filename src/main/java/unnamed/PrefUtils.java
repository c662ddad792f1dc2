package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Reads the app's shared preferences: the default file, or a named one. */
public final class PrefUtils {
    private PrefUtils() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The int stored under key in the file name (the default file when name is null), else defValue. */
    public static int readIntPref(Context context, String name, String key, int defValue) {
        SharedPreferences prefs = name == null ? getPrefs(context) : context.getSharedPreferences(name, Context.MODE_PRIVATE);
        try {
            return prefs.getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }
}
