/*
 * Forwards every read and write to the LockPrefs singleton and keeps no state of its own. The
 * debug screen, AppSettings and PreloadAdValue therefore all share one backing store for the
 * lock_sp keys. The wrapper's argument order does not always match LockPrefs, so each method
 * reorders its arguments before passing them on.
 */
package data;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.LockPrefs;

/**
 * The debug screen's access to the lock_sp preferences: each call goes to {@link LockPrefs}, where
 * the rest of the app reads the same keys (is_debug_model ...).
 */
public final class PrefsManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final PrefsManager INSTANCE = new PrefsManager();

    private PrefsManager() {
    }

    public static PrefsManager getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(Context context, String key, boolean defValue) {
        return LockPrefs.getInstance().readBoolean(context, key, defValue);
    }

    public void putBoolean(Context context, String key, boolean value) {
        LockPrefs.getInstance().writeBoolean(context, key, value);
    }

    /**
     * The parameter order differs from the other getters: the default comes first and the context
     * last. It is reordered here to match LockPrefs.readInt(defValue, context, key).
     */
    public int getInt(int defValue, String key, Context context) {
        return LockPrefs.getInstance().readInt(defValue, context, key);
    }

    public void putInt(Context context, String key, int value, boolean commit) {
        LockPrefs.getInstance().writePref(context, key, value, commit);
    }

    /**
     * Passes false as the last argument to writePref, the same slot that putInt fills with its
     * commit flag.
     */
    public void putString(Context context, String key, String value) {
        LockPrefs.getInstance().writePref(context, key, value, false);
    }

    public SharedPreferences getPreferences(Context context) {
        return LockPrefs.getInstance().getPrefs(context);
    }
}
