/*
 * Central singleton of the app lock: it keeps in-memory lists of locked, allowed, categorized and
 * exempt apps, reads and writes lock, password, intruder and subscription settings through
 * LockPrefs and VaultPreferences, and answers foreground-app questions from UsageStatsManager
 * events. getInstance creates the single instance and refreshes appContext on each call, and the
 * instance getters read prefs through that context. getLauncherApps merges the launcher activities
 * with rows of the lock_app_info table, assigns categories and writes new or relabeled apps back.
 * Remote config strings decide subscription support, notification lock and uninstall prevention,
 * while saving apps and loading configs run as tasks on ThreadUtils executors.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.usage.UsageEvents;
import android.app.usage.UsageEventsQuery;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.service.LockService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class AppLockManager {
    /**
     * Set by getInstance on its first call; it is public and static, so code reading it directly
     * sees null until then.
     */
    public static AppLockManager instance;
    /**
     * Locked apps, replaced as a whole by setManagedAppList. isAppLocked and findApp look items up
     * with an AppItem built from the package name alone, and both treat a null list as nothing
     * locked.
     */
    public List lockedAppList;
    /**
     * Read by isAllowedPackage, which treats a null or empty list as allowing every package;
     * updateAllowedApps keeps currentApp and previousApp in it, and getAppList hands it out.
     */
    public ArrayList allowedApps;
    /**
     * Built by loadPreventUninstallConfig: each entry is either a bare brand (any SDK level) or
     * brand#level, and shouldPreventUninstall matches the device against both forms.
     */
    public HashSet preventUninstallKeys;
    /**
     * Packages that getLauncherApps puts in the Hot category at the head of its result; their
     * positions here become the values of getHotIndexMap.
     */
    public List orderedPackages = new ArrayList();
    /**
     * Package-name lists checked by getLauncherApps to add the Social, Payment, Player and Games
     * categories; they start empty, so no app gets those categories until they are filled.
     */
    public List socialApps = new ArrayList();
    public List paymentApps = new ArrayList();
    public List playerApps = new ArrayList();
    public List gameApps = new ArrayList();
    /**
     * Obtained in the constructor; it stays null when the constructor got a null context, and the
     * usage-event queries then fail inside their try blocks and report no result.
     */
    public UsageStatsManager usageStatsManager;
    /**
     * Bumped by setManagedAppList on each replacement of the locked list; volatile so a reader on
     * another thread sees the new count.
     */
    public volatile long dataVersion;
    /**
     * Filled by hasUsageAccess only while null, so the first answer is reused on later calls until
     * something sets it back to null.
     */
    public Boolean usageAccessCache;
    public long lastTime;
    public final ArrayList pendingAdds = new ArrayList();
    /**
     * Maps a package or class name to the locked package that stands for it; resolveAliasPackage
     * reads it.
     */
    public HashMap aliasMap = new HashMap();
    /**
     * The pair that updateAllowedApps keeps in allowedApps; the old pair is removed from the list
     * before the new pair is added.
     */
    public AppItem currentApp;
    public AppItem previousApp;
    /**
     * Package or class names matched by isExemptPackage; null means nothing is exempt.
     */
    public ArrayList exemptPackages;
    /**
     * Package-to-position map filled by getHotIndexMap from orderedPackages only while it is
     * empty, so once filled it does not follow later changes to orderedPackages.
     */
    public final HashMap indexCache = new HashMap();
    public boolean updated;
    public boolean ready;
    public boolean enabled;
    /**
     * In-memory copy of the app_force_killed pref: setForceKilled writes both, and isForceKilled
     * reads the pref only while this is false.
     */
    public boolean forceKilled;
    /**
     * Guard checked and set by loadConfigAsync so a second call returns without queueing another
     * load while it is true; isBusy reports it.
     */
    public volatile boolean configLoading;
    public ArrayList pendingList;
    public ArrayList pendingItems;
    public boolean pendingFlag;
    /**
     * Refilled by getLauncherApps with one MediaItem per returned AppItem, in the same order as
     * the returned list.
     */
    public final ArrayList resultList = new ArrayList();
    /**
     * Static guard for loadThemeConfigAsync, so it is shared by every instance rather than held
     * per manager.
     */
    public static volatile boolean themeLoading;
    /**
     * Parsed theme configs; while non-empty and parsed today, loadThemeConfigAsync returns without
     * starting a new load.
     */
    public ArrayList themeConfigs;
    /**
     * Application context reassigned by every getInstance call; the instance getters read their
     * prefs through it.
     */
    public Context appContext;
    public boolean homeShown = false;
    public boolean lifecycleEligible = false;
    public boolean guideShown = false;
    public boolean tipShown = false;
    public boolean dialogShown = false;
    public boolean keyguardGuideShown = false;

    public ThemeInfo settingsHolder;
    // Lock-flow state shared by the lock service, its receiver and the lock screens.
    public boolean lockingSelf;
    public boolean selfLockRequested;
    public boolean showingPasswordCheck;
    public boolean fromSettingsLock;
    public boolean resumeSettingsLock;
    public boolean screenLockActive;
    public boolean relockOnHome;
    public boolean recentsLockActive;
    public boolean lockPending;
    public boolean tipsSuspended;
    public boolean justUnlocked;
    public boolean justUnlockedInApp;
    public boolean upgradedFromOldVersion;
    public long lastUnlockTime;
    public static void setNoFingerprintTipShown(Context context) {
        LockPrefs.getInstance().writeBoolean(context,"is_showed_no_fingerprint_tip", true);
    }
    /**
     * Stores the code that getPasswordType reads; going by the isXxxPassword checks, 0 is pattern,
     * 1 PIN, 2 six-digit PIN and 3 knock code.
     */
    public static void setPasswordType(int type, Context context){
        LockPrefs.getInstance().writeInt(type,context,"password_type");
    }

    public static boolean shouldShowAdPrompt(Context context) {

        // True only for an install not counted as legacy, where subscriptions are offered and the
        // user has not subscribed; each check goes through getInstance, which also refreshes
        // appContext.
        if (!AppLockManager.getInstance(context).isLegacyInstall(context) && AppLockManager.getInstance(context).isSubscriptionSupported(context) && !AppLockManager.getInstance(context).isSubscribed(context)) {
            return true;
        }
        return false;
    }

    /**
     * A local broadcast, so it reaches only receivers registered through LocalBroadcastManager
     * inside this process.
     */
    public static void broadcastSkipRemove(Context context) {
        //广播
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("applock.lockapps.fingerprint.password.locker.skip_remove"));
    }

    public static boolean shouldShowHomeSubscription(Context context) {
        //首页，是否显示订阅窗口

        if (VaultPreferences.getInstance().isFakeCrashOpen(context)){
            // With a stored fake-crash time T, this branch is taken when now lies strictly between
            // T and T plus 24 hours (86400000 ms); an unsubscribed user then gets true with
            // nothing written. Example: T one hour ago, not subscribed, returns true here.
            if (VaultPreferences.getInstance().getFakeCrash24Hour(context) != 0 && VaultPreferences.getInstance().getFakeCrash24Hour(context ) < System.currentTimeMillis()
                    && VaultPreferences.getInstance().getFakeCrash24Hour(context ) + 86400000L  > System.currentTimeMillis()
                    && VaultPreferences.getInstance().isFakeCrashOpen(context)) {
                if (!AppLockManager.getInstance(context).isSubscribed(context)) {
                    return true;
                }
            }
            // Outside that window any stored T other than 0 or 1 is replaced by 1, which this
            // check then leaves alone on later calls; the subscription record is cleared and the
            // home-first-show flag set once. Example: T two days ago becomes 1.
            if (VaultPreferences.getInstance().getFakeCrash24Hour(context) != 0
                    && VaultPreferences.getInstance().getFakeCrash24Hour(context ) != 1) {
                VaultPreferences.getInstance().setFakeCrash24Hour(context,1L);
                LockPrefs.getInstance().clearSubscriptionRecord(context);
                LockPrefs.getInstance().writeBoolean(context,"is_home_first_show_subscription", true);
            }

            // An unsubscribed user falling through here turns the fake-crash switch off and gets
            // false, so later calls take the outer else branch; a subscribed user gets true,
            // whatever T was.
            if (!AppLockManager.getInstance(context).isSubscribed(context)){
                VaultPreferences.getInstance().setFakeCrashOpen(context,false);
                return false;
            }
            return true;
        } else {
           return false;
        }


    }

    public static void broadcastSkipSettings(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("applock.lockapps.fingerprint.password.locker.skip_settings"));
    }
    public static String getIntruderEmail(Context context) {
        return  LockPrefs.getInstance().readString(context,"set_intruder_email");
    }

    public static String getIntruderSendEmail(Context context) {
        return LockPrefs.getInstance().readString(context,"set_intruder_send_email");
    }

    public static boolean shouldShowHomeTip(Context context) {
        AppLockManager manager = AppLockManager.getInstance(context);
        // Reads through manager.appContext, which the getInstance call just above has set. Without
        // a stored first_install_vc the tip is never shown.
        if (LockPrefs.getInstance().readInt(0,manager.appContext,"first_install_vc") == 0){
            return false;
        }
        // Otherwise hidden only when the home page has been shown at least twice and the network
        // is connected. Example: count 3 offline gives true, count 1 online gives true, count 2
        // online gives false.
        return !(LockPrefs.getInstance().readInt(0,context,"home_page_show_counts") >= 2 && NetworkMonitor.getInstance().isConnected(context));
    }

    public static boolean isPhotoSoundEnabled(Context context) {
        // When intruder sound is not offered at all this answers true without reading the stored
        // choice; otherwise the stored choice counts, defaulting to true.
        if (!isIntruderSoundOn(context)) {
            return true;
        } else {
            return LockPrefs.getInstance().readBoolean(context, "intruder_photo_taken_sound", true);
        }
    }



    public static SecurityQuestion getSecurityQuestion(Context context) {
        String json = LockPrefs.getInstance().readString(context,"set_security_question");
        // The stored JSON holds the answer under one question's key; the four questions are tried
        // in the order added below and the first key present wins. Empty prefs, bad JSON or no
        // known key give null.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                ArrayList<SecurityQuestion> questions = new ArrayList<>();
                questions.add(SecurityQuestion.FAVORITE_COLOR);
                questions.add(SecurityQuestion.PAT_NAME);
                questions.add(SecurityQuestion.LUCKY_NUMBER);
                questions.add(SecurityQuestion.CUSTOM_QUESTION);
                for (SecurityQuestion select : questions) {
                    if (jsonObject.has(select.key)) {
                        // The text is written onto the SecurityQuestion object itself, the same
                        // object that every caller receives.
                        select.displayText = jsonObject.optString(select.key);
                        return select;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                return  null;
            }

        }
        return null;
    }
    public static void resetUnlockErrorCount(Context context) {
        LockPrefs.getInstance().writeInt(0,context, "unlockErrorCount");
    }

    public static boolean isAppLocked(Context context,String packageName) {
        // False for an empty name or while the locked list is still null; otherwise list
        // membership decides.
        if (!TextUtils.isEmpty(packageName)) {
            if (AppLockManager.getInstance(context).lockedAppList != null) {
                return AppLockManager.getInstance(context).lockedAppList.contains(new AppItem(packageName));
            }
        }

        return false;
    }

    public static void setFingerprintEnabled(Context context,boolean enable) {
        LockPrefs.getInstance().writeBoolean(context,"enable_fingerprint", enable);
    }

    /**
     * Always false on devices where DisplayHelper reports no support, whatever was saved.
     */
    public static boolean isLockSysRecentEnabled(Context context) {
        if (!DisplayHelper.getInstance().hasNavigationBar(context)) {
            return false;
        }
        return LockPrefs.getInstance().readBoolean(context,"is_enable_lock_sys_recent", false);
    }

    public static boolean isFaceIdEnabled(Context context) {
        // The saved choice counts only when the device both has the face feature and is supported
        // by FaceIdHelper; otherwise false, whatever was saved.
        if (FaceIdHelper.getInstance().hasFaceFeature(context) && FaceIdHelper.getInstance().isSupportedDevice()) {
            return LockPrefs.getInstance().readBoolean(context,"enable_face_id", false);
        }
        return false;
    }

    public static boolean isSubscribed(Context context) {
        // In debug mode the debug_is_subscription flag can force true; when that flag is false, or
        // outside debug mode, the stored is_subscription value decides, so the debug flag never
        // forces false.
        if (AppLockManager.getInstance(context).isDebugMode() && VaultPreferences.getInstance().readBoolean(
                context,
                "debug_is_subscription",
                false
        )) {
            return true;
        }
        return LockPrefs.getInstance().readBoolean(context,"is_subscription", false);
    }
    public static void setSubscription(Context context,boolean isSubscription) {
        // Subscribing also clears the subscription record and stores support_subscription, so
        // later isSubscriptionSupported calls return true from that flag unless the ad-free or
        // debug checks come first. Unsubscribing writes only is_subscription.
        if (isSubscription) {
            LockPrefs.getInstance().clearSubscriptionRecord(context);
            VaultPreferences.getInstance().writeBoolean(
                    context, "support_subscription", true
            );
        }
        LockPrefs.getInstance().writeBoolean(context,"is_subscription", isSubscription);
    }

    public static boolean isSubscriptionSupported(Context context) {
        // The order matters: ad-free returns false even for a subscriber, debug mode returns its
        // own pref (default true), and a stored support_subscription flag returns true before any
        // remote lookup.
        if (AdInfoStore.getInstance(context).isAdFree()) {
            return false;
        }
        if (AppLockManager.getInstance(context).isDebugMode()) {
            return VaultPreferences.getInstance().readBoolean(context,
                    "debug_support_subscription",
                    true
            );
        } else if (VaultPreferences.getInstance().readBoolean(context,"support_subscription", false)) {
            return true;
        }

        // Only a non-legacy install in a supported environment reaches the remote country list.
        // Entries are split on commas without trimming, so a spaced entry such as " GB" never
        // matches the code GB.
        if (!AppLockManager.getInstance(context).isLegacyInstall(context) && AppUtils.isSupportedEnvironment(context)) {
            String countries = RemoteConfigHelper.getStringConfig("has_subscription_countries", "");
            DebugLog.trace();
            if (!TextUtils.isEmpty(countries)) {
                String countryCode;
                List<String> codes = null;
                try {
                    codes = Arrays.asList(countries.split(","));
                } catch (Exception ignored) {}

                if (codes != null && !codes.isEmpty()) {
                    countryCode = DensityUtils.getCountryCode(context);
                    if (!TextUtils.isEmpty(countryCode)) {
                        codes.toString();
                        DebugLog.trace();
                        // A listed country code, or the entry all, stores support_subscription so
                        // the next call returns from the stored flag. Example: list "US,GB" with
                        // country GB gives true and stores it; country FR gives false and stores
                        // nothing.
                        if (codes.contains(countryCode) || codes.contains("all")) {
                            VaultPreferences.getInstance().writeBoolean(
                                    context,
                                    "support_subscription",
                                    true
                            );
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static boolean isLegacyInstall(Context context) {
        // An upgrade user whose recorded start version code is below 179; whenever isUpgradeUser
        // is false this is false too.
        return AppLockManager.getInstance(context).isUpgradeUser(context) && VaultPreferences.getInstance().getStartVersionCode(context) < 179;
    }

    public boolean shouldPreventUninstall() {
        String key;
        String sdkKey;
        if (appContext != null) {
            // A debug override decides first: 1 forces true, 2 forces false, and any other value
            // falls through to the normal checks.
            int override = LockPrefs.getInstance().readInt(0, appContext, "debug_show_prevent_uninstall_override");
            if (override == 1) {
                return true;
            }
            if (override == 2) {
                return false;
            }
        }
        // One device model is excluded outright, before the configured keys are consulted.
        if (TextUtils.equals(Build.MODEL, "moto e5 play")) {
            return false;
        }
        if (preventUninstallKeys == null || preventUninstallKeys.isEmpty()) {
            return false;
        }
        // The bare manufacturer key covers every SDK level; otherwise the manufacturer with this
        // SDK level must be listed. Example: keys {brandx#33} give true on a brandx device at SDK
        // 33 and false at 34.
        key = PermissionGuide.getInstance().normalizeManufacturer();
        if (preventUninstallKeys.contains(key)) {
            return true;
        }
        // Compared against the brand#version entries that loadPreventUninstallConfig adds.
        sdkKey = LogFormat.startBuilder(key, "#").append(Build.VERSION.SDK_INT).toString();

        return preventUninstallKeys.contains(sdkKey);
    }
    public void loadPreventUninstallConfig(Context context, JSONObject remoteConfig) {
        String key;
        // A null context skips the remote string, leaving only the JSON fallback below.
        String localConfig=context == null ? "" : RemoteConfigHelper.getStringConfig("brand_version_of_prevent_uninstall", "");
        DebugLog.trace();
        ArrayList<String> configList = DensityUtils.splitToList(localConfig);
        // The remote string wins; the given JSON's show_prevent_uninstall_api value is read only
        // when the remote string yields no entries.
        if (configList.isEmpty()) {
            configList = DensityUtils.splitToList(remoteConfig.optString("show_prevent_uninstall_api", ""));
        }
        // With no rules at all the method returns before assigning, so the previous
        // preventUninstallKeys set stays in force.
        if (configList.isEmpty()) {
            return;
        }
        HashSet<String> keys = new HashSet<>();
        for (Object obj : configList) {
            key = (String) obj;
            if (!TextUtils.isEmpty(key)) {
                // Each rule is brand:versions. Example: brandx:30#31 adds brandx#30 and brandx#31,
                // brandy:all adds the bare brandy, and brandz:33 adds brandz#33.
                String[] keysArray = key.split(":");
                String brand = keysArray[0];
                String versions = keysArray[1];
                if ("all".equals(versions)) {
                    keys.add(brand);
                } else if (versions.contains("#")) {
                    for (String version : versions.split("#")) {
                        keys.add(brand + "#" + version);
                    }
                } else {
                    keys.add(brand + "#" + versions);
                }
            }
        }
        keys.toString();
        DebugLog.trace();
        // The whole set is replaced at once, so readers see either the old keys or the new ones.
        preventUninstallKeys = keys;
    }
    public static boolean isIntruderSoundOn(Context context) {
        String remoteValue = "";
        // A null context skips the remote lookup, so only the country fallback applies.
        if (context != null) {
            remoteValue = RemoteConfigHelper.getStringConfig("isShowIntruderSound", "");
        }
        DebugLog.trace();

        // The remote value 1 or 0 overrides everything; any other value falls back to on, except
        // where the country code is JP or KR.
        if ("1".equals(remoteValue)) {
            return true;
        }
        if ("0".equals(remoteValue)) {
            return false;
        }
        return !Arrays.asList(new String[]{"JP", "KR"}).contains(DensityUtils.getCountryCode(context));
    }

    // Enables the notification lock when the country is listed and the device is not in the ignore list.
    public static void checkNotificationLockConfig(Context context, JSONObject remoteConfig) {
        // When the country list is missing, unsplittable or lacks both the device country and all,
        // the method ends without writing anything.
        String countries = RemoteConfigHelper.getStringConfig("has_noti_lock_countries", "");
        DebugLog.trace();
        List<String> codes = null;
        if (!TextUtils.isEmpty(countries)) {
            try {
                codes = Arrays.asList(countries.split(","));
            } catch (Exception ignored) {}
        }
        if (codes != null && !codes.isEmpty() && (codes.contains(DensityUtils.getCountryCode(context)) || codes.contains("all"))) {
            // Ignore rules come from the config_ignore_noti_lock string or, when that yields none,
            // from ignore_notification_lock in the given JSON; a null context skips the remote
            // string.
            String localConfig = context == null ? "" : RemoteConfigHelper.getStringConfig("config_ignore_noti_lock", "");
            DebugLog.trace();
            ArrayList<String> ignoreList = DensityUtils.splitToList(localConfig);
            if (ignoreList.isEmpty()) {
                String remoteValue = remoteConfig.optString("ignore_notification_lock", "");
                DebugLog.trace();
                ignoreList = DensityUtils.splitToList(remoteValue);
            }
            // Only a non-empty rule list with no match turns the notification lock on; an empty
            // list returns without enabling it.
            if (!ignoreList.isEmpty()) {
                for (Object obj : ignoreList) {
                    String rule = (String) obj;
                    if (TextUtils.isEmpty(rule)) {
                        continue;
                    }
                    // Each rule reads type@value:versions, with type brand or model. Example:
                    // model@X1:33#34 on a device of model X1 at SDK 34 matches, so the method
                    // returns and the lock stays off.
                    String[] parts = rule.split("@");
                    String type = parts[0];
                    String[] device = parts[1].split(":");
                    if ("brand".equals(type) ? Build.BRAND.equals(device[0]) && matchesSdkVersion(device[1])
                            : "model".equals(type) && Build.MODEL.equals(device[0]) && matchesSdkVersion(device[1])) {
                        return;
                    }
                }
                // Stores the switch and posts NotificationLockEvent so screens listening on the
                // EventBus can react at once.
                LockPrefs.getInstance().writeBoolean(context, "notification_lock_enable", true);
                org.greenrobot.eventbus.EventBus.getDefault().post(new NotificationLockEvent());
                return;
            }
            return;
        }
        DebugLog.trace();
    }

    // "all" or empty matches any SDK; otherwise a single level or levels joined by '#'.
    public static boolean matchesSdkVersion(String versions) {
        // Example on SDK 34: "33#34" returns true from the loop; "33#35" finds no match and then
        // compares the whole string, which fails, so false; "34" returns true directly.
        if (!TextUtils.isEmpty(versions) && !"all".equals(versions)) {
            if (versions.contains("#")) {
                for (String version : versions.split("#")) {
                    if (String.valueOf(Build.VERSION.SDK_INT).equals(version)) {
                        return true;
                    }
                }
            }
            return String.valueOf(Build.VERSION.SDK_INT).equals(versions);
        }
        return true;
    }

    public static boolean isUninstallEventEnabled(Context context) {
        // Needs both the stored switch and the accessibility permission; the switch alone reports
        // false.
        return LockPrefs.getInstance().readBoolean(context, "is_enable_lock_sys_uninstall_event", false) && PermissionGuide.getInstance().isAccessibilityGranted();
    }

    /**
     * Disabling posts a follow-up task only when subscriptions are supported; enabling posts
     * nothing.
     * A running lock service reloads the uninstall screens it locks.
     */
    public static void setUninstallLockEnabled(Context context,boolean enable) {
        LockPrefs.getInstance().writeBoolean(context, "is_enable_lock_sys_uninstall_event", enable);
        LockService running = LockService.instance;
        if (running != null) {
            // The reload runs on the background executor, and is skipped when no LockService
            // instance exists.
            ThreadUtils.getExecutor(-1).execute(new ServiceRunnable(running, (byte) 3));
        }
        if (!enable && isSubscriptionSupported(context) ) {
            // The byte picks the follow-up ActionTask2 runs: this posts 2, setRecentLockEnabled
            // posts 1.
            ThreadUtils.getThreadHandler().post(new ActionTask2(context, (byte) 2));
        }
    }

    public static void setRecentLockEnabled(Context context,boolean enable) {
        // Same pattern as setUninstallLockEnabled for the recent-apps switch, without any service
        // reload.
        LockPrefs.getInstance().writeBoolean(context, "is_enable_lock_sys_recent", enable);
        if (!enable && isSubscriptionSupported(context)) {
            ThreadUtils.getThreadHandler().post(new ActionTask2(context, (byte) 1));
        }
    }

    public static String getSecurityEmail(Context context) {
        return LockPrefs.getInstance().readString(context,"set_security_email");
    }

    public static String getKnockCode(Context context) {
        return LockPrefs.getInstance().readString(context,"knock_code");
    }

    public static void incrementUnlockErrorCount(Context context) {
        // Read-modify-write of the stored counter: a stored 2 becomes 3.
        LockPrefs.getInstance().writeInt(getUnlockErrorCount(context)+1,context, "unlockErrorCount");
    }

    public static int getUnlockErrorCount(Context context)  {
        return LockPrefs.getInstance().readInt(0,context, "unlockErrorCount");
    }
    public static void setIntruderEnabled(Context context, boolean enable) {
        LockPrefs.getInstance().writeBoolean(context,"enable_intruder", enable);
    }
    public static void setIntruderDetail(Context context, String detail) {
        // A non-empty detail makes shouldAskIntruder true once the last ask time is more than a
        // day old.
        LockPrefs.getInstance().writePref(context,"ask_intruder_detail", detail, false);
    }
    public boolean isLockEnabled() {
        return LockPrefs.getInstance().readBoolean(appContext,"lock_enable", true);
    }
    public static void setLockMode(int newModeIndex,Context context) {
        // 0 is logged as exit and -1 as screen; every other value counts as custom. The event is
        // logged before the value is stored.
        if (0 == newModeIndex) {
            AnalyticsLogger.logEvent("set", "set_relock_save","exit");
        } else if (-1 == newModeIndex) {
            AnalyticsLogger.logEvent("set", "set_relock_save","screen");
        } else {
            AnalyticsLogger.logEvent("set", "set_relock_save","custom");
        }
        LockPrefs.getInstance().writeInt(newModeIndex,context, "lock_mode");
    }

    public boolean isFingerprintEnabled() {
        return LockPrefs.getInstance().readBoolean(appContext,"enable_fingerprint", false);
    }

    public static int getVersionCode(Context context)  {
        try {
            // Any failure reading the package info gives 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void saveAppAsync(final Context context,final AppItem lockedApp,final boolean isAdd){
        // Both forms hand a LockAppTask to the background executor and return at once; the
        // constructor arguments come in a different order for the single item and the list.
        ThreadUtils.getExecutor(-1).execute(new LockAppTask(this,isAdd, lockedApp,context));
    }
    public void saveAppListAsync(final Context context,final List list,final boolean isAdd){
        ThreadUtils.getExecutor(-1).execute(new LockAppTask(this,list,context,isAdd));
    }



    public AppLockManager(Context context) {
        // A null context leaves usageStatsManager null.
        if (context == null) {
            return;
        }
        usageStatsManager= (UsageStatsManager) context.getSystemService("usagestats");
    }

    /**
     * Synchronized so two threads cannot create two instances. appContext is reassigned on each
     * call, even for an existing instance, and a null context throws on getApplicationContext.
     */
    public static synchronized AppLockManager getInstance(Context context) {
        AppLockManager manager = instance;
        if (manager == null) {
            manager = new AppLockManager(context.getApplicationContext());
            instance = manager;
        }
        manager.appContext = context.getApplicationContext();
        return instance;
    }

    /** The launch tag the splash hands over on devices with enough memory. */
    public String appliedTag;

    public void applyTag(String tag) {
        appliedTag = tag;
    }

    public synchronized void setManagedAppList(ArrayList apps) {
        // Synchronized with the other synchronized methods of this instance; the given list is
        // stored as it is and the version bumped.
        lockedAppList = apps;
        dataVersion++;
    }
    public static boolean isUpgradeUser(Context context) {
        // In debug mode the is_gone_bar pref decides instead of the version records.
        if (AppLockManager.getInstance(context).isDebugMode()) {
            return LockPrefs.getInstance().readBoolean(context,"is_gone_bar", false);
        }
        // A missing app_version_code reads as 1, so only a stored code above 1, or is_update_user
        // equal to 1, makes an upgrade user. Example: stored 150 gives true; nothing stored and no
        // is_update_user gives false.
        int prevVersionCode = LockPrefs.getInstance().readInt(1,context,"app_version_code");
        return -1 != prevVersionCode && prevVersionCode > 1 || LockPrefs.getInstance().readInt(-1,context,"is_update_user") == 1;
    }
    //遍历设备上所有 APP 列表  验证需要在启动器上显示的应用
    public ArrayList getLauncherApps(Context context) {
        // resultList is cleared and refilled only when launcher activities were found; a failed or
        // empty query returns an empty list and leaves resultList untouched.
        ArrayList resultEntries = this.resultList;
        ArrayList list = new ArrayList();
        List<ResolveInfo> resolveInfos;
        try {
            // One package can have several launcher activities, so it may appear more than once;
            // the contains checks below keep only its first.
            Intent intent = new Intent("android.intent.action.MAIN", null);
            intent.addCategory("android.intent.category.LAUNCHER");
            resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
        } catch (Exception e) {
            e.printStackTrace();
            resolveInfos = null;
        }
        try {
            if (resolveInfos != null && !resolveInfos.isEmpty()) {
                String languageCode = PermissionGuide.getSystemLanguage();
                String lastLanguageCode = LockPrefs.getInstance().readString(context, "last_device_language_code");
                boolean languageChanged;
                // Labels are reread from the system when the language code differs from the stored
                // one or none was stored; the new code is stored at once, so the next call reuses
                // cached labels.
                if (!TextUtils.isEmpty(lastLanguageCode) && TextUtils.equals(languageCode, lastLanguageCode)) {
                    languageChanged = false;
                } else {
                    LockPrefs.getInstance().writePref(context, "last_device_language_code", languageCode, false);
                    languageChanged = true;
                }
                // Stored rows supply cached labels and isSystemApp for known packages; packages
                // missing here get a fresh label and are saved as new rows.
                ArrayList storedApps = AppLockDatabase.getInstance().queryApps(context, "select * from lock_app_info", false);
                ArrayList newApps = new ArrayList();
                ArrayList renamedApps = new ArrayList();
                ArrayList hotApps = new ArrayList();
                PackageManager packageManager = context.getPackageManager();
                for (ResolveInfo info : resolveInfos) {
                    String packageName = info.activityInfo.packageName;
                    // The app's own package is left out of the list, but its launcher label is
                    // saved for later use.
                    if (TextUtils.isEmpty(packageName) || TextUtils.equals(packageName, context.getPackageName())) {
                        if (TextUtils.equals(packageName, context.getPackageName())) {
                            VaultPreferences.getInstance().writePref(context, "app_launcher_name", getAppLabel(packageManager, info), false);
                        }
                        continue;
                    }
                    // Secure Folder is listed only on Samsung devices when it is enabled and has a label and icon.
                    if (TextUtils.equals(packageName, "com.samsung.knox.securefolder")) {
                        // On other makers the package is dropped; on the listed maker it must be
                        // enabled and have both a label and an icon to stay.
                        if (!PermissionGuide.getInstance().isSamsung()) {
                            continue;
                        }
                        boolean available;
                        try {
                            ApplicationInfo applicationInfo = context.getPackageManager()
                                    .getApplicationInfo("com.samsung.knox.securefolder", 0);
                            available = applicationInfo != null && applicationInfo.enabled;
                        } catch (Exception e) {
                            available = false;
                        }
                        if (!available) {
                            continue;
                        }
                        String knoxLabel = null;
                        try {
                            PackageManager knoxManager = context.getPackageManager();
                            CharSequence applicationLabel = knoxManager.getApplicationLabel(
                                    knoxManager.getApplicationInfo("com.samsung.knox.securefolder", 0));
                            if (applicationLabel != null) {
                                knoxLabel = applicationLabel.toString();
                            }
                        } catch (Exception e) {
                            knoxLabel = null;
                        }
                        if (knoxLabel == null) {
                            continue;
                        }
                        Drawable applicationIcon;
                        try {
                            applicationIcon = context.getPackageManager()
                                    .getApplicationIcon("com.samsung.knox.securefolder");
                        } catch (Exception e) {
                            applicationIcon = null;
                        }
                        if (applicationIcon == null) {
                            continue;
                        }
                    }
                    AppItem item = new AppItem(packageName);
                    // Drops a repeated package whether its first entry went to the main list or to
                    // hotApps.
                    if (list.contains(item) || hotApps.contains(item)) {
                        continue;
                    }
                    int indexOf = storedApps.indexOf(item);
                    if (indexOf == -1) {
                        String label = getAppLabel(packageManager, info);
                        // Apps whose label is empty even after the application-label fallback are
                        // left out.
                        if (TextUtils.isEmpty(label)) {
                            continue;
                        }
                        item.label = label;
                        // 8192 is MATCH_UNINSTALLED_PACKAGES and flag bit 1 is FLAG_SYSTEM, so new
                        // system apps are marked isSystemApp. Stored apps keep the stored row's
                        // isSystemApp instead (readLockApp leaves it false).
                        item.isSystemApp = (packageManager.getApplicationInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES).flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                        newApps.add(item);
                    } else {
                        AppItem stored = (AppItem) storedApps.get(indexOf);
                        item.isSystemApp = stored.isSystemApp;
                        // A stored label is reused unless the language changed or it is empty; a
                        // fresh label is queued in renamedApps so updateAppNames writes it back.
                        if (!languageChanged && !TextUtils.isEmpty(stored.getLabel())) {
                            item.label = stored.getLabel();
                        } else {
                            String label = getAppLabel(packageManager, info);
                            if (TextUtils.isEmpty(label)) {
                                continue;
                            }
                            item.label = label;
                            renamedApps.add(item);
                        }
                    }
                    // Each matching rule adds its category and overwrites item.category, so the
                    // last match wins. The order is General, Games, Player, Payment, System,
                    // Social, Hot. A system payment app therefore shows as System.
                    ArrayList categories = item.groups;
                    if (categories == null) {
                        categories = new ArrayList();
                        item.groups = categories;
                    }
                    if (categories.isEmpty()) {
                        AppCategory category = AppCategory.General;
                        item.addGroup(category);
                        item.category = category;
                    }
                    if (gameApps.contains(item.packageName)) {
                        AppCategory category = AppCategory.Games;
                        item.addGroup(category);
                        item.category = category;
                    }
                    if (playerApps.contains(item.packageName)) {
                        AppCategory category = AppCategory.Player;
                        item.addGroup(category);
                        item.category = category;
                    }
                    if (paymentApps.contains(item.packageName)) {
                        AppCategory category = AppCategory.Payment;
                        item.addGroup(category);
                        item.category = category;
                    }
                    if (item.isSystemApp) {
                        AppCategory category = AppCategory.System;
                        item.addGroup(category);
                        item.category = category;
                    }
                    if (socialApps.contains(item.packageName)) {
                        AppCategory category = AppCategory.Social;
                        item.addGroup(category);
                        item.category = category;
                    }
                    // Hot apps go to their own list and skip the main one; they are sorted apart
                    // and put at the front below.
                    if (orderedPackages.contains(item.packageName)) {
                        AppCategory category = AppCategory.Hot;
                        item.addGroup(category);
                        item.category = category;
                        hotApps.add(item);
                        continue;
                    }
                    list.add(item);
                }
                if (!newApps.isEmpty()) {
                    AppLockDatabase.getInstance().saveLockApps(context, newApps);
                }
                if (!renamedApps.isEmpty()) {
                    AppLockDatabase.getInstance().updateAppNames(context, renamedApps);
                }
                // Other apps sort by their natural order, hot apps by AppComparator in mode 1,
                // then the hot apps are inserted at index 0 so they lead the result.
                Collections.sort(list);
                Collections.sort(hotApps, new AppComparator(this, (byte) 1));
                list.addAll(0, hotApps);
                resultEntries.clear();
                for (Object obj : list) {
                    AppItem item = (AppItem) obj;
                    // Each entry copies the app's name, hidden flag and last-assigned category,
                    // and starts unselected.
                    MediaItem entry = new MediaItem(item.packageName);
                    entry.appName = item.getLabel();
                    entry.hidden = item.hidden;
                    entry.type = item.category;
                    if (item.groups == null) {
                        item.groups = new ArrayList();
                    }
                    entry.selected = false;
                    resultEntries.add(entry);
                }
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static AppItem loadAppItem(Context context, String packageName) {
        // Null when the package is not installed or its label cannot be read.
        AppItem item = new AppItem(packageName);
        try {
            item.label = context.getPackageManager().getPackageInfo(packageName, 0).applicationInfo
                    .loadLabel(context.getPackageManager()).toString();
            return item;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getAppLabel(PackageManager manager, ResolveInfo info) {
        // Falls back from the activity label to the application label; a failed fallback gives "".
        String label = info.loadLabel(manager).toString();
        if (TextUtils.isEmpty(label)) {
            try {
                return manager.getApplicationLabel(manager.getApplicationInfo(info.activityInfo.packageName, PackageManager.GET_META_DATA))
                        .toString();
            } catch (Exception e) {
                return "";
            }
        }
        return label;
    }

    public String getFakeIconLabel() {
        return LockPrefs.getInstance().readString(appContext, "fake_icon_label");
    }

    public static long getLastSendMailTime(Context context) {
        return LockPrefs.getInstance().readLong(context,"last_send_mail_time", 0L);
    }

    public static boolean isLauncherPackage(Context context,String pkg) {
        try {
            // The home package is resolved once and cached in LauncherCache.homePackage; a failed
            // resolve leaves it empty, so the next call tries again.
            if (LauncherCache.homePackage.equals("")) {
                Intent homeIntent = new Intent("android.intent.action.MAIN");
                homeIntent.addCategory("android.intent.category.HOME");
                LauncherCache.homePackage = "" + context.getPackageManager().resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.packageName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Besides the default home package, any name containing launcher or home counts, so
        // com.example.homework matches as well.
        return TextUtils.equals(pkg, LauncherCache.homePackage) || pkg.contains("launcher") || pkg.contains("home");
    }

    public int getLanguageIndex() {
        // -1 when no language index has been stored.
        return LockPrefs.getInstance().readInt(-1,appContext,"language_index");
    }

    public int getPasswordType(){
        return LockPrefs.getInstance().readInt(0,appContext,"password_type");
    }

    public String getLockPattern() {
        return LockPrefs.getInstance().readString(appContext,"lock_pattern");
    }

    public String getPinCode() {
        return LockPrefs.getInstance().readString(appContext,"pin_code");
    }

    public String getPinCodeSix() {
        return LockPrefs.getInstance().readString(appContext,"pin_code_six");
    }

    // Returns the component left just before the given package came to the foreground.
    public ComponentName findPreviousComponent(String packageName) {
        // The window spans the last 30 seconds plus 2.5 seconds ahead, so events stamped just
        // after now are included; if that query throws, it is retried with the window ending at
        // now.
        UsageStatsManager manager = this.usageStatsManager;
        ComponentName name = null;
        try {
            long now = System.currentTimeMillis();
            long start = now - 30000L;
            long end = 2500L + now;
            UsageEvents events;
            try {
                events = manager.queryEvents(start, end);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    events = manager.queryEvents(now - 30000L, now);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    events = null;
                }
            }
            UsageEvents.Event event = new UsageEvents.Event();
            name = null;
            long resumeTime = 0L;
            long pauseTime = 0L;
            if (events != null) {
                while (events.hasNextEvent()) {
                    events.getNextEvent(event);
                    // resumeTime ends as the latest resume of the given package; resumes of other
                    // packages are ignored.
                    if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                        if (event.getTimeStamp() > resumeTime && event.getPackageName().equals(packageName)) {
                            resumeTime = event.getTimeStamp();
                        }
                        continue;
                    }
                    // pauseTime tracks the latest pause or stop of any other package, while name
                    // takes each pause or stop not older than pauseTime, so it can end on the
                    // given package itself and then be rejected below.
                    if (event.getEventType() == UsageEvents.Event.ACTIVITY_PAUSED || event.getEventType() == UsageEvents.Event.ACTIVITY_STOPPED) {
                        if (!event.getPackageName().equals(packageName) && event.getTimeStamp() > pauseTime) {
                            pauseTime = event.getTimeStamp();
                        }
                        if (name != null && event.getTimeStamp() < pauseTime) {
                            continue;
                        }
                        name = new ComponentName(event.getPackageName(), event.getClassName());
                    }
                }
            }
            // Only an outside component qualifies, and never the LockEmptyActivity class. With an
            // empty packageName such a component is returned as it is.
            if (name != null && !TextUtils.equals(packageName, name.getPackageName())
                    && !TextUtils.equals("applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity",
                    name.getClassName())) {
                if (TextUtils.isEmpty(packageName)) {
                    return name;
                }
                // Otherwise the package must resume 0 to 100 ms after the other app paused.
                // Example: pause at 1000 and resume at 1060 give gap 60 and return name; a resume
                // at 1200 gives 200 and null.
                if (pauseTime != 0L) {
                    long gap = resumeTime - pauseTime;
                    if (gap <= 100L && gap >= 0L) {
                        return name;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    public synchronized ComponentName getLastResumedComponent() {
        long now = System.currentTimeMillis();
        // Looks back ten minutes (600000 ms) and keeps the last ACTIVITY_RESUMED event read, or
        // null when there is none.
        long start = now - 600000L;
        long end = 2500L + now;
        ComponentName name = null;
        UsageEvents events;
        // On Android 15 and later the system is asked for resume events only; on failure, or on
        // older versions, all events are read and filtered in the loop below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            try {
                UsageEventsQuery query = new UsageEventsQuery.Builder(start, end).setEventTypes(UsageEvents.Event.ACTIVITY_RESUMED).build();
                events = this.usageStatsManager.queryEvents(query);
            } catch (Exception e) {
                e.printStackTrace();
                events = null;
            }
        } else {
            events = null;
        }
        if (events == null) {
            // If the query with the 2.5-second lead throws, it is retried with the window ending
            // at now; a second failure leaves no events and a null result.
            try {
                events = this.usageStatsManager.queryEvents(start, end);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    events = this.usageStatsManager.queryEvents(start, now);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    events = null;
                }
            }
        }
        UsageEvents.Event event = new UsageEvents.Event();
        if (events != null) {
            while (events.hasNextEvent()) {
                events.getNextEvent(event);
                if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                    name = new ComponentName(event.getPackageName(), event.getClassName());
                }
            }
        }
        return name;
    }

    public synchronized ComponentName getTopComponent() {
        long now = System.currentTimeMillis();
        // Same steps as getLastResumedComponent but over the last 30 seconds, so it gives null
        // when nothing resumed in that time.
        long start = now - 30000L;
        long end = 2500L + now;
        ComponentName name = null;
        UsageEvents events;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            try {
                UsageEventsQuery query = new UsageEventsQuery.Builder(start, end).setEventTypes(UsageEvents.Event.ACTIVITY_RESUMED).build();
                events = this.usageStatsManager.queryEvents(query);
            } catch (Exception e) {
                e.printStackTrace();
                events = null;
            }
        } else {
            events = null;
        }
        if (events == null) {
            try {
                events = this.usageStatsManager.queryEvents(start, end);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    events = this.usageStatsManager.queryEvents(start, now);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    events = null;
                }
            }
        }
        UsageEvents.Event event = new UsageEvents.Event();
        if (events != null) {
            while (events.hasNextEvent()) {
                events.getNextEvent(event);
                if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                    name = new ComponentName(event.getPackageName(), event.getClassName());
                }
            }
        }
        return name;
    }

    public void loadConfigAsync(Context context) {
        // While configLoading is true further calls return without queueing; the first call queues
        // AppLoadTask with mode 10 and leaves the flag set.
        if (configLoading) {
            return;
        }
        configLoading = true;
        ThreadUtils.getExecutor(-1).execute(new AppLoadTask((byte) 10, this, context, false));
    }

    public void updateAllowedApps(AppItem current, AppItem previous, HomeActivity activity) {
        ArrayList allowed = this.allowedApps;
        // Does nothing while allowedApps is null. Otherwise the old pair is removed, the new pair
        // stored, and each non-null member added back.
        if (allowed != null) {
            AppItem oldCurrent = this.currentApp;
            if (oldCurrent != null) {
                allowed.remove(oldCurrent);
            }
            AppItem oldPrevious = previousApp;
            if (oldPrevious != null) {
                this.allowedApps.remove(oldPrevious);
            }
            this.currentApp = current;
            previousApp = previous;
            // A null current or previous posts HomeActionTask 16 or 15 on the thread handler, but
            // only where subscriptions are supported.
            if (current == null && isSubscriptionSupported(activity)) {
                ThreadUtils.getThreadHandler().post(new HomeActionTask(activity, (byte) 16));
            }
            if (previous == null && isSubscriptionSupported(activity)) {
                ThreadUtils.getThreadHandler().post(new HomeActionTask(activity, (byte) 15));
            }
            if (this.currentApp != null) {
                this.allowedApps.add(current);
            }
            if (previousApp != null) {
                this.allowedApps.add(previous);
            }
        }
    }

    public boolean isForceKilled() {
        // Once the field is true it is returned without rereading; while it is false the pref is
        // read, a true pref latches the field, and any failure is swallowed.
        if (forceKilled) {
            return true;
        }
        try {
            Context context = LockApplication.instance;
            if (context != null && LockPrefs.getInstance().readBoolean(context, "app_force_killed", false)) {
                forceKilled = true;
                return true;
            }
        } catch (Throwable ignored) {}
        return forceKilled;
    }

    public boolean isDebugMode() {
        // Read through appContext on each call; the subscription and upgrade checks switch to
        // debug prefs when it is true.
        return LockPrefs.getInstance().readBoolean(appContext, "is_debug_model", false);
    }

    public boolean isInputVibrationEnabled() {
        return LockPrefs.getInstance().readBoolean(appContext, "enable_input_vibration", true);
    }

    public boolean isAnyLockEnabled() {
        // lock_enable defaults to true, so with nothing stored this is true.
        return LockPrefs.getInstance().readBoolean(appContext, "lock_enable", true) || VaultPreferences.getInstance().readBoolean(appContext, "enable_lock_screen", false);
    }

    public boolean isLockNewAppEnabled() {
        return LockPrefs.getInstance().readBoolean(appContext, "enable_lock_new_app", true);
    }

    public boolean isScreenDownEnabled() {
        return LockPrefs.getInstance().readBoolean(appContext, "enable_screen_down", false);
    }

    // True when an intruder detail is pending and the last ask was more than a day ago.
    public boolean shouldAskIntruder() {
        if (!TextUtils.isEmpty(LockPrefs.getInstance().readString(appContext, "ask_intruder_detail"))) {
            // A missing ask time reads as 0, so the first ask is due as soon as a detail is
            // stored.
            long askTime = LockPrefs.getInstance().readLong(appContext, "ask_intruder_time", 0L);
            if (System.currentTimeMillis() - askTime > 86400000L) {
                return true;
            }
        }
        return false;
    }

    public boolean hasUsageAccess(Context context) {
        Boolean cached = this.usageAccessCache;
        // The first call stores PermissionGuide's answer; later calls return it without asking
        // again.
        if (cached == null) {
            cached = PermissionGuide.hasUsageStatsPermission(context);
            this.usageAccessCache = cached;
        }
        return cached;
    }

    public boolean isUnlockPathHidden() {
        return LockPrefs.getInstance().readBoolean(appContext, "hide_unlock_path", false);
    }

    public boolean isAllowedPackage(Context context, String packageName) {
        // Launcher packages are always allowed. Any other package is refused only when allowedApps
        // is non-empty and lacks it.
        if (!isLauncherPackage(context, packageName)) {
            ArrayList allowed = this.allowedApps;
            if (allowed != null && !allowed.isEmpty() && !this.allowedApps.contains(new AppItem(packageName))) {
                return false;
            }
        }
        return true;
    }

    public boolean isKnockCodePassword() {
        return getPasswordType() == 3;
    }

    // True unless the package's latest usage event is a resume.
    public boolean isPackageInBackground(String packageName) {
        UsageStatsManager manager = this.usageStatsManager;
        int lastType = 0;
        try {
            long now = System.currentTimeMillis();
            // Same 30-second window with a 2.5-second lead and the same retry as
            // findPreviousComponent.
            long start = now - 30000L;
            long end = 2500L + now;
            UsageEvents events;
            try {
                events = manager.queryEvents(start, end);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    events = manager.queryEvents(now - 30000L, now);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    events = null;
                }
            }
            UsageEvents.Event event = new UsageEvents.Event();
            if (events != null) {
                long lastStamp = 0L;
                lastType = 0;
                while (events.hasNextEvent()) {
                    events.getNextEvent(event);
                    // Keeps the latest event of the given package: the first match is taken, then
                    // only strictly later ones. Example: resumed at 100 then paused at 200 gives
                    // PAUSED and true; a lone resume gives false.
                    if (lastType != 0 && event.getTimeStamp() <= lastStamp || !TextUtils.equals(event.getPackageName(), packageName)) {
                        continue;
                    }
                    lastType = event.getEventType();
                    lastStamp = event.getTimeStamp();
                }
            } else {
                lastType = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No events, a failed query or a null usage manager leave lastType 0 and so report the
        // package as in the background.
        return lastType == 0 || lastType != UsageEvents.Event.ACTIVITY_RESUMED;
    }

    public boolean isExemptPackage(String packageName, String className) {
        PermissionGuide.getInstance().isSamsung();
        ArrayList exempt = this.exemptPackages;
        // Exempt when the package name, or a non-empty class name, is in exemptPackages; false
        // while the list is null.
        return exempt != null && (exempt.contains(packageName) || !TextUtils.isEmpty(className) && this.exemptPackages.contains(className));
    }

    // Moves the old "isEnableAppLock" flag of early versions to "lock_enable".
    public void migrateLockEnable() {
        // Applies only when the install started at a version code from 1 to 192 and
        // isEnableAppLock is still true (its default when absent). The old flag is cleared first,
        // so a repeat call does nothing.
        if (VaultPreferences.getInstance().getStartVersionCode(appContext) > 0 && VaultPreferences.getInstance().getStartVersionCode(appContext) < 193
                && VaultPreferences.getInstance().readBoolean(appContext, "isEnableAppLock", true)) {
            VaultPreferences.getInstance().writeBoolean(appContext, "isEnableAppLock", false);
            if (isAnyLockEnabled()) {
                LockPrefs.getInstance().writeBoolean(appContext, "lock_enable", true);
            }
        }
    }

    public boolean isPatternPassword() {
        // Type 0 is also the default of getPasswordType, so with nothing stored this is true.
        return getPasswordType() == 0;
    }

    public boolean isPinPassword() {
        return getPasswordType() == 1;
    }

    public boolean isPinSixPassword() {
        return getPasswordType() == 2;
    }

    public HashMap getHotIndexMap() {
        HashMap map = this.indexCache;
        // Example: orderedPackages [a, b] gives {a=0, b=1}. When orderedPackages is empty the map
        // stays empty and the loop runs again on each call.
        if (map.isEmpty()) {
            for (int index = 0; index < orderedPackages.size(); index++) {
                map.put((String) orderedPackages.get(index), index);
            }
        }
        return map;
    }

    public boolean isRandomKeyboard() {
        return LockPrefs.getInstance().readBoolean(appContext, "random_keyboard", false);
    }

    public boolean isIntruderSet() {
        return LockPrefs.getInstance().readBoolean(appContext, "seted_intruder", false);
    }

    public int getIntruderChance() {
        // Defaults to 3 when nothing is stored.
        return LockPrefs.getInstance().readInt(3, appContext, "intruder_chance");
    }

    public int getLockMode() {
        // Defaults to 0 when nothing is stored; setLockMode logs 0 as exit and -1 as screen.
        return LockPrefs.getInstance().readInt(0, appContext, "lock_mode");
    }

    public void loadThemeConfigAsync(Context context) {
        if (themeLoading) {
            return;
        }
        themeLoading = true;
        ArrayList configs = themeConfigs;
        // Configs already held and parsed today end the call and clear the guard again. Otherwise
        // ThemeLoadTask mode 8 runs on the executor with themeLoading left true.
        if (configs != null && !configs.isEmpty() && TimeUtils.isToday(LockPrefs.getInstance().readLong(context, "parse_theme_config_time", 0L))) {
            themeLoading = false;
            return;
        }
        ThreadUtils.getExecutor(-1).execute(new ThemeLoadTask((byte) 8, this, context, false));
    }

    public void setForceKilled(boolean killed) {
        // The field is set first, then the pref when the application instance exists; a failed
        // write is ignored and leaves only the field set.
        forceKilled = killed;
        try {
            Context context = LockApplication.instance;
            if (context != null) {
                LockPrefs.getInstance().writeBoolean(context, "app_force_killed", killed);
            }
        } catch (Throwable ignored) {}
    }

    // Maps a package or class to the locked package registered for it, if any.
    public String resolveAliasPackage(Context context, String packageName, String className) {
        String alias;
        // A package-name alias overrides a class-name alias. Example: class C maps to p1 and
        // package P maps to p2, so p2 is checked, and returned only if it is locked.
        if (aliasMap.containsKey(className)) {
            alias = (String) aliasMap.get(className);
        } else {
            alias = "";
        }
        if (aliasMap.containsKey(packageName)) {
            alias = (String) aliasMap.get(packageName);
        }
        if (!TextUtils.isEmpty(alias) && isAppLocked(context, alias)) {
            return alias;
        }
        // For class names under the two listed prefixes, any map key contained in the class name
        // whose target is locked is returned, in HashMap iteration order, which is unordered.
        if (!TextUtils.isEmpty(className) && (className.contains("com.google.android.apps") || className.contains("com.google.android.gms"))) {
            for (Map.Entry entry : (Set<Map.Entry>) aliasMap.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (!TextUtils.isEmpty(key) && className.contains(key) && !TextUtils.isEmpty(value) && isAppLocked(context, value)) {
                    return value;
                }
            }
        }
        // Without a locked alias the package name comes back unchanged.
        return packageName;
    }

    /** The locked app with this package name, or null when it is not in the locked list. */
    public AppItem findApp(String packageName) {
        List list = this.lockedAppList;
        if (list == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        int index = list.indexOf(new AppItem(packageName));
        return index < 0 ? null : (AppItem) list.get(index);
    }

    public boolean isInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Any lookup failure, including a package that is not installed, gives false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void setEnabled(Context context, boolean enable) {
        // The same lock_enable key that isLockEnabled and isAnyLockEnabled read.
        LockPrefs.getInstance().writeBoolean(context, "lock_enable", enable);
    }

    public static void setNewAppLockEnabled(Context context, boolean enable) {
        LockPrefs.getInstance().writeBoolean(context, "enable_lock_new_app", enable);
    }

    /**
     * True while the lock service's accessibility service is not enabled, so the foreground app
     * is found through usage stats.
     */
    public boolean needsUsageCheck() {
        return !PermissionGuide.getInstance().isAccessibilityGranted();
    }

    /**
     * True unless the device uses gesture navigation (navigation_mode 2), that is when a button
     * navigation bar is shown.
     */
    public boolean hasButtonNavigation(Context context) {
        try {
            // A missing setting reads as 0 and any failure counts as button navigation.
            return android.provider.Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0) != 2;
        } catch (Exception e) {
            return true;
        }
    }

    /** Phones keep the lock screen in portrait; tablets follow the device orientation. */
    public static boolean isForcePortrait(Context context) {
        return !DisplayHelper.isTablet(context);
    }

    /** Called before a screen of the app starts an outside screen: the return skips the lock once. */
    public static void beforeExternalLaunch(android.app.Activity activity) {
        LockApplication.skipLock = true;
    }

    /** The next return to the app skips the lock once (as beforeExternalLaunch). */
    public void enableLockSkip(Context context) {
        LockApplication.skipLock = true;
    }

    /** Withdraws a skip set by enableLockSkip that was not used. */
    public void disableLockSkip(Context context) {
        LockApplication.skipLock = false;
    }

    /** The navigation bar is hidden: an upgrade user who has it turned off (as BaseActivity hides it). */
    public boolean isFullScreenMode(Context context) {
        return isUpgradeUser(context) && !ConfigUtils.shouldShowNavBar(context);
    }

    /** Returns "" when the package info cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Set when the first lock, or the first unlock, of an app on the home list is still to be reported. */
    public boolean pendingLockReport;
    public boolean pendingUnlockReport;
    /** When the current report window started; 0 while there is none. */
    public long reportTimestamp;
    /** The home screen reloads its list on its next resume once the permissions changed. */
    public boolean pendingPermissionRefresh;
    /** The user came in through the vault and has not been through the permission steps yet. */
    public boolean newVaultUser;

    public static AppLockManager get(Context context) {
        return getInstance(context);
    }

    /** The apps that the home list shows, including its recent-apps and uninstall rows; null until loaded. */
    public List<AppItem> getAppList() {
        return allowedApps;
    }

    public Context getContext() {
        return appContext;
    }

    public boolean isSubscribed() {
        // Instance form of the static check, reading prefs through appContext.
        return isSubscribed(appContext);
    }

    /** The app config is being loaded; the home screen holds its dialogs back meanwhile. */
    public boolean isBusy() {
        return configLoading;
    }

    /** Installs that started on the current design (not upgraded from the old one) get the new layout. */
    public boolean isNewStyle(Context context) {
        return !isLegacyInstall(context);
    }

    public boolean isTrialActive() {
        // Only the stored value 1 counts; a missing value reads as -1 and gives false.
        return VaultPreferences.getInstance().readInt(-1, appContext, "is_trial_subscription") == 1;
    }

    /** When the app was first installed; 0 when the package info cannot be read. */
    public long getInstallTime() {
        try {
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * A system package without a launcher entry (system UI, permission or install dialogs): its
     * windows come up over the app in front. False when the package is unknown.
     */
    public boolean isSystemDialogPackage(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 && pm.getLaunchIntentForPackage(packageName) == null;
        } catch (Exception e) {
            return false;
        }
    }

    /** The package may draw over other apps (it holds the overlay permission). */
    public boolean isOverlayPackage(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        return context.getPackageManager().checkPermission(android.Manifest.permission.SYSTEM_ALERT_WINDOW, packageName)
                == PackageManager.PERMISSION_GRANTED;
    }
}
