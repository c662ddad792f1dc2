/*
 * Keeps one shared instance over a private SharedPreferences file and reads and writes int and
 * string values through it. Except for putIntAndApply, each accessor catches every Throwable, logs
 * it through CommonUtils and falls back to a default. putIntAndApply writes with apply, while
 * putInt3 and putString commit synchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsCache {
    public static volatile PrefsCache fallbackInstance;
    public static final CompositeAdapter keyMaterial = new CompositeAdapter((byte) 25);
    public static volatile PrefsCache instance;
    public SharedPreferences prefs;

    /**
     * Double-checked locking on the volatile field. The context is used only by the call that
     * creates the instance and is ignored afterwards.
     */
    public static PrefsCache getInstance(Context context) {
        PrefsCache persistentCache;
        if (instance != null) {
            return instance;
        }
        synchronized (PrefsCache.class) {
            if (instance == null) {
                SharedPreferences storage = context.getSharedPreferences("mytarget_prefs", Context.MODE_PRIVATE);
                persistentCache = new PrefsCache();
                persistentCache.prefs = storage;
                instance = persistentCache;
            } else {
                persistentCache = instance;
            }
        }
        return persistentCache;
    }

    /**
     * Static and without a catch, so a failure here reaches the caller. apply writes in the
     * background instead of blocking.
     */
    public static void putIntAndApply(PrefsCache cache, String key, int value) {
        cache.prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        try {
            // An absent key gives -1, but a failure while reading gives 0.
            return prefs.getInt(key, -1);
        } catch (Throwable e) {
            CommonUtils.logInfo("PrefsCache exception - " + e);
            return 0;
        }
    }

    public void putInt3(String key, int value) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.commit();
        } catch (Throwable e) {
            CommonUtils.logInfo("PrefsCache exception - " + e);
        }
    }

    public void putString(String key, String value) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.commit();
        } catch (Throwable e) {
            CommonUtils.logInfo("PrefsCache exception - " + e);
        }
    }

    /**
     * A missing key, a stored empty string and a read failure all return "", so callers cannot
     * tell them apart.
     */
    public String getString(String key) {
        try {
            String val = prefs.getString(key, null);

            if (val != null) {
                return val;
            }

            return "";
        } catch (Throwable e) {
            CommonUtils.logInfo("PrefsCache exception - " + e);
            return "";
        }
    }
}
