package j9;

import android.content.Context;

import unnamed.VaultPreferences;

/**
 * Flags of the permission flow and the home screen, kept in the app's preference store
 * ({@link VaultPreferences}).
 */
public final class PrefsHelper {
    private static volatile PrefsHelper instance;

    private PrefsHelper() {
    }

    public static PrefsHelper getInstance() {
        if (instance == null) {
            synchronized (PrefsHelper.class) {
                if (instance == null) {
                    instance = new PrefsHelper();
                }
            }
        }
        return instance;
    }

    private static VaultPreferences store() {
        return VaultPreferences.getInstance();
    }

    public boolean getFlag(Context context, String key, boolean defValue) {
        return store().readBoolean(context, key, defValue);
    }

    public void setFlag(Context context, String key, boolean value) {
        store().writeBoolean(context, key, value);
    }

    public boolean getBoolean(Context context, String key, boolean defValue) {
        return store().readBoolean(context, key, defValue);
    }

    public void putBoolean(Context context, String key, boolean value) {
        store().writeBoolean(context, key, value);
    }

    public void putLong(Context context, String key, long value) {
        store().writeLong(context, key, value);
    }

    public int getInt(Context context, int defValue, String key) {
        return store().readInt(defValue, context, key);
    }

    public int getIntValue(Context context, int defValue, String key) {
        return store().readInt(defValue, context, key);
    }

    /** Whether the app found it cannot draw its lock screen over other apps. */
    public boolean isDisplayUnable(Context context) {
        return store().isDisplayUnable(context);
    }

    /** Whether locking was found not to work on this device even with the permissions granted. */
    public boolean isLockUnable(Context context) {
        return store().readBoolean(context, "is_lock_unable", false);
    }

    /** Whether the vendor permission guide has been shown to the user. */
    public boolean isGuideShown(Context context) {
        return store().readBoolean(context, "is_permission_guide_shown", false);
    }
}
