package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences of the permission guide: the downloaded vendor permission data, the time of the last
 * check, the system language it was fetched for and which vendor permissions the user has applied.
 */
public final class ActivityRef {
    private static final String PREFS_NAME = "permission_guide";
    private static volatile ActivityRef instance;

    public static ActivityRef get() {
        if (instance == null) {
            synchronized (ActivityRef.class) {
                if (instance == null) {
                    instance = new ActivityRef();
                }
            }
        }
        return instance;
    }

    public static ActivityRef getInstance() {
        return get();
    }

    public SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void saveString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public void putString(Context context, String key, String value) {
        saveString(context, key, value);
    }
}
