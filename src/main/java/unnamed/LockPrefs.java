package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Preferences stored in the lock_sp file, with one lazily created instance per process.
 */
public final class LockPrefs extends BaseHolder {

    /**
     * volatile is needed so that double-checked locking in getInstance publishes a fully built
     * instance.
     */
    public static volatile LockPrefs instance = null;

    public LockPrefs(byte type, boolean flag) {
        super(type, flag);
    }

    public static LockPrefs getInstance() {
        if (instance == null) {
            synchronized (LockPrefs.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new LockPrefs((byte) 8, false);
                }
            }
        }

        return instance;
    }

    @Override
    public final String getPrefsName() {
        return "lock_sp";
    }

    /**
     * Stored codes 0 to 4 map to the built-in theme names. Any other non-empty value is returned
     * as stored, and empty falls back to color_theme.
     */
    public final String getCurrentThemeName(Context context) {
        String currentThemeNumber = (String) readValue(context, "current_theme", "color_theme");
        if (!TextUtils.isEmpty(currentThemeNumber)) {
            return currentThemeNumber.equals("0") ? "color_theme" : currentThemeNumber.equals("1") ? "local_theme1" : currentThemeNumber.equals("2") ? "local_theme2" : currentThemeNumber.equals("3") ? "local_theme3" : currentThemeNumber.equals("4") ? "local_theme4" : currentThemeNumber;
        }
        return "color_theme";
    }

    /** The stored value of key, of the default's type, or the default when none is stored. */
    public final Object getValue(Context context, String key, Object defValue) {
        return readPref(context, key, defValue);
    }

    public final int getRateUsStars(Context context) {
        return readInt(0, context, "rate_us_stars");
    }

    public final int getSavedVersion(Context context) {
        AppLockManager.getInstance(context);
        // The key includes the current version code, so each version has its own value, starting
        // at 0.
        return readInt(0, context, "ver_" + AppLockManager.getVersionCode(context));
    }

    public final String getThemeColor(Context context) {
        String themeColor = (String) readValue(context, "themeColor", "#141523");
        // #1F2030 in any letter case is replaced by #141523, the same value used when nothing is
        // stored.
        return (TextUtils.isEmpty(themeColor) || "#1F2030".equalsIgnoreCase(themeColor)) ? "#141523" : themeColor;
    }

    /**
     * Only unsubscribed users on devices that support subscriptions can see the home offer. The
     * flag defaults to true until setHomeSubscriptionShown clears it.
     */
    public final boolean isHomeShowSubscription(Context context) {
        AppLockManager.getInstance(context);
        if (!AppLockManager.isSubscribed(context)) {
            AppLockManager.getInstance(context);
            if (AppLockManager.isSubscriptionSupported(context)) {
                AppLockManager.getInstance(context);
                AppLockManager.isSubscribed(context);
                DebugLog.trace();
                return readBoolean(context, "is_home_show_subscription", true);
            }
        }
        return false;
    }

    /** Whether the app in front is detected through usage access, which then must be granted. */
    public final boolean isUsageModeEnabled(Context context) {
        return readBoolean(context, "usage_mode_enable", false);
    }

    /** Whether the notification lock is to be told that the lock service (re)started. */
    public final boolean shouldSignal(Context context) {
        return isNotificationLockEnabled(context);
    }

    public final boolean isNotificationLockEnabled(Context context) {
        return readBoolean(context, "notification_lock_enable", false);
    }

    public final boolean isSupportUninstall(Context context) {
        return readBoolean(context, "sup_un_install", false);
    }

    public final void setCanUse3DaySubscription(Context context, boolean z) {
        writeBoolean(context, "can_use_3_day_subscription", z);
    }

    public final void setFingerprintTipsShown(Context context, boolean z) {
        writeBoolean(context, "is_show_fingerprint_tips", z);
    }

    public final void setHomeSubscriptionShown(Context context) {
        writeBoolean(context, "is_home_show_subscription", false);
    }

    /** Forgets that the home subscription offer was shown, so that it may show again. */
    public final void clearSubscriptionRecord(Context context) {
        writeBoolean(context, "is_home_show_subscription", true);
    }

    public final void setNeedUninstallTips(Context context, boolean z) {
        writeBoolean(context, "need_show_uninstall_tips", z);
    }

    /** The kind of the bought plan: 1 for a one-time (lifetime) purchase, 0 for a subscription. */
    public final void setSubscriptionType(int type, Context context) {
        writeInt(type, context, "subscription_type");
    }

    public final int getSubscriptionType(Context context) {
        return readInt(0, context, "subscription_type");
    }

    /** How many times the update dialog has been answered; after four it is no longer offered. */
    public final int getUpgradeTimes(Context context) {
        return readInt(0, context, "upgrade_times");
    }

    public final void addUpgradeTimes(Context context) {
        writeInt(getUpgradeTimes(context) + 1, context, "upgrade_times");
    }

    /** Whether the home screen shows the notification-lock entry: the feature is on for this device. */
    public final boolean isSearchLayoutActive(Context context) {
        return isNotificationLockEnabled(context);
    }

    /** Whether locking of the system uninstall screen is switched on. */
    public final boolean hasUninstallProtection(Context context) {
        return readBoolean(context, "is_enable_lock_sys_uninstall_event", false);
    }

    /** Whether notification-lock prompts may be shown: the feature is on for this device. */
    public final boolean isNotificationTipEnabled(Context context) {
        return isNotificationLockEnabled(context);
    }
}
