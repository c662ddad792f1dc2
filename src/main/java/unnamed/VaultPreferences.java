/*
 * Typed accessors for app-lock, vault and fake-crash settings, each passing a fixed key and a
 * default to BaseHolder's read and write helpers. One lazily created shared instance is reached
 * through getInstance. List-like settings are stored as comma-joined strings. Of the fixed-key
 * boolean flags, four default to true, and the rest default to false, zero or an empty string.
 * isNewStyle asks AppLockManager instead of reading a key.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;

public final class VaultPreferences extends BaseHolder {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile VaultPreferences instance;

    /**
     * Builds the instance lazily under the class lock; the second null check stops two racing
     * threads from each building one.
     */
    public static VaultPreferences getInstance() {
        if (instance == null) {
            synchronized (VaultPreferences.class) {
                if (instance == null) {
                    instance = new VaultPreferences((byte) 8, false);
                }
            }
        }
        return instance;
    }

    public VaultPreferences(byte b, boolean z) {
        super(b, z);
    }

    public final String getUsedFakeCrashType(Context context){
        return (String) readValue(context, "used_fake_crash_type", "");
    }

    /**
     * Names are kept as one comma-joined string. A name is added only if it is not already one of
     * the stored entries.
     */
    public final void addActivityLockClassName(Context context, String className) {
        String stored = (String) readValue(context, "use_activity_lock_class_name", "");
        // A name is matched against whole entries: with "a,b" stored, adding "b" writes nothing
        // but "ab" is added. An empty store takes the name alone.
        if (TextUtils.isEmpty(stored)) {
            writePref(context, "use_activity_lock_class_name", className, false);
        } else if (!Arrays.asList(stored.split(",")).contains(className)) {
            writePref(context, "use_activity_lock_class_name", LogFormat.concat(stored, ",", className), false);
        }
    }

    /**
     * Unlike addLockedApp, this appends with no emptiness or duplicate check, so a write happens
     * on every call.
     */
    public final void addInitLockSendGa(Context context, String str) {
        writePref(context, "init_lock_send_ga", StringBuilderUtils.appendAll(new StringBuilder(), (String) readValue(context, "init_lock_send_ga", ""), ",", str), false);
    }

    /**
     * Same comma-joined storage and entry rule as addActivityLockClassName.
     */
    public final void addLockedApp(Context context, String packageName) {
        String stored = (String) readValue(context, "locked_app", "");
        if (TextUtils.isEmpty(stored)) {
            writePref(context, "locked_app", packageName, false);
        } else if (!Arrays.asList(stored.split(",")).contains(packageName)) {
            writePref(context, "locked_app", LogFormat.concat(stored, ",", packageName), false);
        }
    }

    public final boolean getBoolean(Context context, String key, boolean defValue) {
        return readBoolean(context, key, defValue);
    }

    public final void putBoolean(Context context, String key, boolean value) {
        writeBoolean(context, key, value);
    }

    /** Installs that started on the current design get the new layout (see AppLockManager). */
    public final boolean isNewStyle(Context context) {
        return AppLockManager.getInstance(context).isNewStyle(context);
    }

    public final boolean isVaultNewUser(Context context) {
        // Default true, like isVaultNewUserAbTest, isShowVaultHint and isShowThirdThemeRed; the
        // other fixed-key flags here default to false.
        return readBoolean(context, "is_vault_new_user", true);
    }

    public final boolean isDisplayUnable(Context context) {
        return readBoolean(context, "is_display_unable", false);
    }

    public final void setTrialSubscription(int i, Context context) {
        writeInt(i, context, "is_trial_subscription");
    }

    /**
     * Default 0L for the stored time.
     */
    public final long getFakeCrash24Hour(Context context) {
        return readLong(context, "fake_crash_24_hour", 0L);
    }

    public final void setFakeCrash24Hour(Context context, long timeMillis) {
        DebugLog.trace();
        writeLong(context, "fake_crash_24_hour", timeMillis);
    }

    public final boolean isFakeCrashOpen(Context context) {
        return readBoolean(context, "fake_crash_open", false);
    }

    public final void setFakeCrashOpen(Context context, boolean open) {
        writeBoolean(context, "fake_crash_open", open);
        DebugLog.trace();
    }

    public final boolean isDebugShowImportedFolderGuide(Context context) {
        return readBoolean(context, "debug_show_imported_folder_guide", false);
    }

    public final int getStartVersionCode(Context context) {
        // readInt takes the default first, then the context and the key.
        return readInt(0, context, "start_version_code");
    }

    public final boolean isNeedBgPermission(Context context) {
        return readBoolean(context, "is_need_bg_permission", false);
    }

    public final boolean isVaultNewUserAbTest(Context context) {
        return readBoolean(context, "is_vault_new_user_ab_test", true);
    }

    public final boolean isShowNewTag(Context context) {
        return readBoolean(context, "show_new_tag", false);
    }

    public final boolean isShowVaultHint(FragmentActivity activity) {
        return readBoolean(activity, "show_vault_hint", true);
    }

    /** Same as isShowVaultHint. */
    public final boolean shouldShowVaultHint(FragmentActivity activity) {
        // Both names read the same "show_vault_hint" key with default true.
        return isShowVaultHint(activity);
    }

    public final boolean isShowThirdThemeRed(Context context) {
        return readBoolean(context, "show_third_theme_red", true);
    }
}
