/*
 * Collects static helpers for an app-lock app. Most of them read feature switches, plans and
 * timeouts from RemoteConfigHelper; in debug mode they read LockPrefs or "_test" keys instead, and
 * they fall back to defaults on a null context or an empty value. shouldEnableAdByLimit and
 * isSupportedOsVersion together turn a remote percentage into a random per-device choice that is
 * kept in prefs. Other helpers pack, blend and compare colours held in a long, test pointer
 * positions against packed sizes, parse theme, ad-verification and media-directory data, escape
 * bytes, and read or write HTTP message headers. Instances carry only a kind byte that switches
 * toString and hashCode, and they offer lock-guarded compare-and-set helpers for AtomicFields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Path;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;

import com.zennolix.common.db.NewThemeInfoDb;
import com.google.android.gms.internal.ads.zzajc;
import com.google.android.gms.internal.ads.zzeug;
import com.google.android.gms.internal.ads.zzfv;
import com.google.android.gms.internal.ads.zzgxj;
import com.google.android.gms.internal.play_billing.zzev;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ConfigUtils {

    /**
     * Process-wide listener created lazily under the class lock by getOrCreateReceiver; once set,
     * that method hands back the same object and does not replace it.
     */
    public static ServiceListener receiver;
    // Remote-config lists, parsed once and kept for the process.
    public static ArrayList cachedHotApps;
    public static ArrayList cachedSocialApps;
    public static ArrayList cachedPaymentApps;
    public static ArrayList cachedPlayerApps;
    public static ArrayList cachedGameApps;
    public static ArrayList pendingItems;
    public static ArrayList deferredItems;
    public static ArrayList doneItems;
    public static ArrayList skippedItems;

    /**
     * Selects behaviour in toString and hashCode: 20 switches both to the Kotlin simple class
     * name, and any other value keeps Object's versions.
     */
    public final byte kind;

    /**
     * -2 means prefs have not been read for any key yet; -1 is the default LockPrefs returns when
     * nothing was stored, so the two states stay distinct. Otherwise it holds the last percentage
     * persisted for cachedLimitKey.
     */
    public static int cachedRemoteLimit = -2;
    /**
     * Decision that belongs to cachedRemoteLimit; null means it must still be loaded from prefs
     * under the caller's name.
     */
    public static Boolean cachedEnableAd;
    /**
     * Pref key that cachedRemoteLimit was read for; a call with a different key forces a fresh
     * prefs read.
     */
    private static String cachedLimitKey;
    /**
     * Types that isSupportedValue accepts after its state and function checks; a match on any
     * entry, including through subclassing, is enough.
     */
    public static final Class[] allowedTypes = new Class[]{
            Serializable.class, Parcelable.class, String.class, SparseArray.class,
            Binder.class, Size.class, SizeF.class};
    /**
     * Read by canRequestAgain, where one entry showing a rationale is enough for it to return
     * true.
     */
    public static final String[] storagePermissions = {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] motionPhotoKeys =
            {"Camera:MotionPhoto", "GCamera:MotionPhoto",
                    "Camera:MicroVideo", "GCamera:MicroVideo"};
    public static final String[] motionPhotoTimestampKeys = {
            "Camera:MotionPhotoPresentationTimestampUs",
            "GCamera:MotionPhotoPresentationTimestampUs",
            "Camera:MicroVideoPresentationTimestampUs",
            "GCamera:MicroVideoPresentationTimestampUs"};
    public static final String[] microVideoOffsetKeys =
            {"Camera:MicroVideoOffset",
                    "GCamera:MicroVideoOffset"};
    public static final zzeug adsComponent = new zzeug();

    /**
     * kind is fixed at construction, so toString and hashCode stay consistent for the life of an
     * instance.
     */
    public ConfigUtils(byte b) {
        this.kind = b;
    }

    /**
     * Plain field write that takes no lock, unlike the compareAndSet helpers below.
     */
    public void setCurrentOwner(OwnerRecord ownerRecord, OwnerRecord ownerRecord2) {
        ownerRecord.owner = ownerRecord2;
    }

    public void setOwnerThread(OwnerRecord ownerRecord, Thread thread) {
        ownerRecord.ownerThread = thread;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 20:
                String name = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
                // Kotlin's simpleName is null for anonymous classes, in which case this getClass()
                // call throws NullPointerException instead of returning null.
                name.getClass();
                return name;
            default:
                return super.toString();
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 20:
                // Hashing the simple name makes every kind-20 instance of the same class hash
                // alike, which matches a toString based on the class alone.
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    /**
     * Emulates an atomic compare-and-set by locking the AtomicFields instance. The field is
     * swapped only when it still holds the exact expected reference (identity, not equals), and a
     * false result leaves it untouched. Only code that locks the same object is excluded, which
     * covers the other two variants but not plain writes.
     */
    public boolean compareAndSetB(AtomicFields atomicFields, Node node, Node node2) {
        synchronized (atomicFields) {
            if (atomicFields.fieldB != node) {
                return false;
            }
            atomicFields.fieldB = node2;
            return true;
        }
    }

    /**
     * Same locked identity check as compareAndSetB, applied to fieldC.
     */
    public boolean compareAndSetC(AtomicFields atomicFields, OwnerRecord ownerRecord, OwnerRecord ownerRecord2) {
        synchronized (atomicFields) {
            if (atomicFields.fieldC != ownerRecord) {
                return false;
            }
            atomicFields.fieldC = ownerRecord2;
            return true;
        }
    }

    /**
     * Same locked identity check, applied to fieldA with untyped values.
     */
    public boolean compareAndSetA(AtomicFields atomicFields, Object obj, Object obj2) {
        synchronized (atomicFields) {
            if (atomicFields.fieldA != obj) {
                return false;
            }
            atomicFields.fieldA = obj2;
            return true;
        }
    }

    /**
     * A null context returns defaultValue without touching RemoteConfigHelper. Otherwise the value
     * comes from getConfigValue with a null second argument, and an empty result is passed through
     * rather than replaced.
     */
    public static String getConfigString(Context context, String str, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return RemoteConfigHelper.getConfigValue(context, null, str, defaultValue);
    }

    /**
     * Debug mode reads the pref debug_all_file_permission_plan (default 1). Otherwise the remote
     * value, default "1", is parsed: "2" gives 2, while both "" and "abc" give -1. The empty
     * string gets -1 through the explicit substitution, and a non-number gets it because plan
     * keeps its initial -1.
     */
    public static int getAllFilesPermissionPlan(BaseActivity activity) {
        int plan = -1;
        if (AppLockManager.getInstance(activity).isDebugMode()) {
            return LockPrefs.getInstance().readInt(1, activity, "debug_all_file_permission_plan");
        }
        String strPlan = RemoteConfigHelper.getStringConfig("all_file_permission_plan", "1");
        if (TextUtils.isEmpty(strPlan)) {
            strPlan = "-1";
        }
        try {
            plan = Integer.parseInt(strPlan);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DebugLog.trace();
        return plan;
    }

    /**
     * The default travels as a string so the remote lookup and the empty-value fallback share one
     * form; 5 becomes "5". A non-empty value that is not an integer makes Integer.valueOf throw
     * NumberFormatException to the caller.
     */
    public static int getConfigInt(int defValue, Context context, String key) {
        if (context == null) {
            return defValue;
        }
        String sDefVal = "" + defValue;
        String sVal = RemoteConfigHelper.getStringConfig(key, sDefVal);
        if (TextUtils.isEmpty(sVal)) {
            sVal = sDefVal;
        }
        DebugLog.trace();
        return Integer.valueOf(sVal);
    }

    /**
     * Configured in minutes and returned in milliseconds: the default 5 gives 5 * 60 * 1000 =
     * 300000. The remote path goes through getConfigInt, which already returns 5 for a null
     * context.
     */
    public static int getIntruderMailDelay(Context context) {
        int minute = 5;
        if (AppLockManager.getInstance(context).isDebugMode()) {
            minute = LockPrefs.getInstance().readInt(5, context, "intruder_send_mail");
        } else {
            minute = getConfigInt(5, context, "intruder_send_mail");
        }
        return minute * 60 * 1000;
    }

    /**
     * The two sources use different units. The debug pref un_lock_wait_time is in seconds and is
     * multiplied (3 becomes 3000), while modify_lock_full_wait_time is already in milliseconds
     * with default 3000, so both defaults mean three seconds.
     */
    public static int getUnlockWaitTime(Activity activity) {
        int unlockTime;
        if (AppLockManager.getInstance(activity).isDebugMode()) {
            unlockTime = LockPrefs.getInstance().readInt(3, activity, "un_lock_wait_time");
            return unlockTime * 1000;
        } else {
            unlockTime = getConfigInt(3000, activity, "modify_lock_full_wait_time");
            return unlockTime;
        }
    }

    /**
     * The debug value is in seconds (6 becomes 6000 ms). Otherwise shouldShowAdPrompt picks the
     * key: true reads load_theme_video_ad_wait_time_new and false reads
     * load_theme_video_ad_wait_time, both in milliseconds with default 6000.
     */
    public static int getThemeVideoAdWaitTime(ThemeDetailActivity themeDetailActivity) {
        if (AppLockManager.getInstance(themeDetailActivity).isDebugMode()) {
            return LockPrefs.getInstance().readInt(6, themeDetailActivity, "load_theme_video_ad_wait_time") * 1000;
        }
        return AppLockManager.getInstance(themeDetailActivity).shouldShowAdPrompt(themeDetailActivity) ? getConfigInt(6000, themeDetailActivity, "load_theme_video_ad_wait_time_new") : getConfigInt(6000, themeDetailActivity, "load_theme_video_ad_wait_time");
    }

    /**
     * Rolls a new random decision whenever the remote percentage changes; otherwise reuses the stored one.
     */
    public static boolean shouldEnableAdByLimit(int k, int k2, Context context, String str) {
        // The key combines the caller's name and k: str "feat" with k 33 gives "feat_limit_33".
        // The decision itself is stored under str alone, so every k for that name shares it.
        String key = new StringBuilder(str).append("_limit_").append(k).toString();
        // Prefs are read on the first call for a key. After that the static field alone is
        // compared with k2.
        if (cachedRemoteLimit == -2 || !key.equals(cachedLimitKey)) {
            cachedRemoteLimit = LockPrefs.getInstance().readInt(-1, context, key);
            cachedLimitKey = key;
            // Clearing the decision forces it to be reread from prefs under str after a key
            // switch, so the previous key's value is not carried over.
            cachedEnableAd = null;
        }
        int i = cachedRemoteLimit;
        // A changed percentage, or a first run where prefs hold -1, triggers a new roll.
        // nextInt(100) yields 0..99 and the test is <=, so k2 = 30 enables on 31 of the 100
        // outcomes, k2 = 0 still enables on 1, and k2 = 99 enables on all of them.
        if (i != k2) {
            int randomInt = new Random().nextInt(100);
            cachedEnableAd = randomInt <= k2;
            DebugLog.log(String.format("%s, randomInt:%d, remoteLimit:%d, enableAd:%b", str, Integer.valueOf(randomInt), Integer.valueOf(k2), cachedEnableAd));
            // The new percentage and the decision are both written before returning, so the next
            // call with the same k2 reuses the stored choice instead of rolling again.
            LockPrefs.getInstance().writeInt(k2, context, key);
            cachedRemoteLimit = k2;
            LockPrefs.getInstance().writeBoolean(context, str, cachedEnableAd);
            return cachedEnableAd;
        }
        // The percentage matches the stored one, so the decision held in memory is reused; it is
        // loaded from prefs (default false) only when it was cleared.
        if (cachedEnableAd == null) {
            cachedEnableAd = LockPrefs.getInstance().readBoolean(context, str, false);
        }
        DebugLog.log(String.format("%s, remoteLimit:%d, alreadySet enableAd:%b", str, Integer.valueOf(i), cachedEnableAd));
        return cachedEnableAd;
    }

    /**
     * Debug mode reads debug_private_file_import_plan (default 0). The remote value defaults to
     * "0", and an empty value also becomes 0, unlike in getAllFilesPermissionPlan. Only a
     * non-numeric value yields -1, which the catch sets.
     */
    public static int getPrivateFileImportPlan(Context context) {
        int plan = 0;
        if (AppLockManager.getInstance(context).isDebugMode()) {
            return LockPrefs.getInstance().readInt(0, context, "debug_private_file_import_plan");
        }
        String strPlan = RemoteConfigHelper.getStringConfig("private_file_import_plan", "0");
        if (TextUtils.isEmpty(strPlan)) {
            strPlan = "0";
        }
        try {
            plan = Integer.parseInt(strPlan);
        } catch (Exception e) {
            e.printStackTrace();
            plan = -1;
        }
        DebugLog.trace();
        return plan;
    }

    /**
     * Debug mode reads debug_lock_sensor and other builds read the remote key sensor_changed_z.
     * Both default to 6, and the remote path also returns 6 on a null context.
     */
    public static int getLockSensorPlan(Context context) {
        int plan = 6;
        if (AppLockManager.getInstance(context).isDebugMode()) {
            plan = LockPrefs.getInstance().readInt(6, context, "debug_lock_sensor");
        } else {
            plan = getConfigInt(6, context, "sensor_changed_z");
        }
        return plan;
    }

    /**
     * Unlike getConfigString, this goes through getStringConfig and treats an empty remote value
     * like a missing one, returning defaultValue.
     */
    public static String getConfigStringOrDefault(Context context, String paramString1, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        String val = RemoteConfigHelper.getStringConfig(paramString1, defaultValue);
        if (TextUtils.isEmpty(val)) {
            val = defaultValue;
        }
        return val;
    }

    /**
     * Clamps the result at zero: a remote -3 or 0 both give 0, and 7 stays 7. A null context
     * returns i unclamped, so a negative default passes through only in that case.
     */
    public static int getConfigIntPositive(int i, Context context, String paramString) {
        if (context == null) {
            return i;
        }
        int val = RemoteConfigHelper.getIntConfig(context, null, paramString, i);
        if (val <= 0) {
            val = 0;
        }
        return val;
    }


    /**
     * Unwraps a WrappedException to its cause, then offers the throwable to the ExceptionHandler
     * stored in ctx under EmptyCallback.INSTANCE. If that handler exists and returns normally, the
     * method ends there. If the handler throws something other than the original, that failure is
     * wrapped in a RuntimeException carrying the original as suppressed, so neither is lost. With
     * no handler, or after a handler failure, UncaughtExceptionDispatcher receives the result.
     */
    public static final void handleCoroutineException(ContextElementSet ctx, Throwable th) {
        if (th instanceof WrappedException) {
            th = ((WrappedException) th).cause;
        }
        try {
            ExceptionHandler coroutineExceptionHandler = (ExceptionHandler) ctx.get(EmptyCallback.INSTANCE);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(ctx, th);
                return;
            }
        } catch (Throwable t) {
            // When the handler rethrows the very same throwable, no wrapping is done, because
            // Throwable.addSuppressed rejects adding a throwable to itself.
            if (th != t) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", t);
                kotlin.ExceptionsKt.addSuppressed(runtimeException, th);
                th = runtimeException;
            }
        }
        UncaughtExceptionDispatcher.dispatchException(ctx, th);
    }


    /**
     * Returns true as soon as one network reports isConnected. A missing ConnectivityManager, a
     * null network array, null per-network info or an exception all count as not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean connected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            Network[] networks = connectivityManager.getAllNetworks();
            if (networks == null) {
                return false;
            }
            for (int i = 0; i < networks.length; i++) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(networks[i]);
                if (networkInfo != null && networkInfo.isConnected()) {
                    connected = true;
                    break;
                }
            }
            return connected;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Decides whether an okhttp3 response may be stored in a cache. The listed status codes are
     * storable by default. 302 and 307 qualify only with explicit freshness or visibility: an
     * Expires header, a max-age, or a private or public directive. Any other code, such as 206 or
     * 500, is rejected at once.
     */
    public static boolean isResponseStorable(okhttp3.Response response, okhttp3.Request request) {
        switch (response.code()) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                break;
            case 302:
            case 307:
                // maxAgeSeconds() is -1 when no max-age was sent, so a 302 carrying Cache-Control:
                // max-age=60 passes on to the no-store check.
                if (response.header("Expires") == null && response.cacheControl().maxAgeSeconds() == -1 && !response.cacheControl().isPrivate() && !response.cacheControl().isPublic()) {
                    return false;
                }
                break;
            default:
                return false;
        }
        // A no-store directive on either the response or the request prevents storage.
        return (response.cacheControl().noStore() || request.cacheControl().noStore()) ? false : true;
    }

    /**
     * The logged time is relative to core.startTime, so an event logged 1500 ms after start is
     * stamped 1500. The write is scheduled on the core's worker rather than done inline, and any
     * exception, including one from getInstance, is swallowed so a logging failure does not reach
     * the caller.
     */
    public static void trackEvent(String event) {
        try {
            CrashReporterCore core = CrashlyticsHolder.getInstance().crashlyticsCore;
            long currentTime = System.currentTimeMillis() - core.startTime;
            core.worker.schedule(new LogRecordTask(core, currentTime, event));
        } catch (Exception ignore) {
        }
    }

    /**
     * The config names API levels by their decimal number, and the current SDK_INT must equal one
     * of the tokens that DensityUtils.splitToList produces. A null context or an empty value falls
     * back to "27", so by default only API 27 matches.
     */
    public static boolean isLockAnimatorDisabled(Context context) {
        String defaultValue = "27";
        if (context != null) {
            defaultValue = RemoteConfigHelper.getStringConfig("disable_lock_animator", defaultValue);
        }
        String config = TextUtils.isEmpty(defaultValue) ? "27" : defaultValue;
        return DensityUtils.splitToList(config).contains(String.valueOf(Build.VERSION.SDK_INT));
    }

    /**
     * Defaults to true, so ads stay on when the key is unset, empty or the context is null.
     */
    public static boolean isAdEnabled(Context context) {
        return getBooleanConfig(context, "is_enable_ad", true);
    }

    /**
     * Both branches use the same key, and only the default differs: the debug pref
     * test_open_main_check_upgrade in debug mode, false otherwise. getBooleanConfig adds the _test
     * suffix in debug mode by itself.
     */
    public static boolean isMainUpgradeCheckEnabled(Context context) {
        String key;
        boolean isTest;
        if (AppLockManager.getInstance(context).isDebugMode()) {
            isTest = LockPrefs.getInstance().readBoolean(context, "test_open_main_check_upgrade", false);
            key = "enable_main_upgrade_check";
        } else {
            key = "enable_main_upgrade_check";
            isTest = false;
        }
        return getBooleanConfig(context, key, isTest);
    }

    /**
     * Defaults to true, as does isReLockEnabled below.
     */
    public static boolean isPreventSysUninstallEnabled(Context context) {
        return getBooleanConfig(context, "enable_prevent_sys_uninstall", true);
    }

    public static boolean isReLockEnabled(Context context) {
        boolean central = getBooleanConfig(context, "enable_re_lock", true);
        DebugLog.trace();
        return central;
    }

    /**
     * Builds BRAND + space + DEVICE and looks for it in the configured list with String.contains.
     * That is a substring test, so a pair also matches inside a longer listed entry. Returns true
     * when the list is empty or the pair is absent, and false only for a listed device. The
     * built-in list applies when the remote value is empty or the context is null.
     */
    public static boolean isThirdLockAdDisabled(Context context) {
        String defaultDevices = "vivo V2333,vivo V2407,realme RMX2189,realme RE6095,Nokia ROGA_sprout,LAVA LZG409,realme RE87BAL1,realme RE58BC,OPPO OP56F5,motorola caprip,realme RE5894,realme RE549C,realme RE54D8L1,motorola guamp,vivo V2310,motorola malta,motorola guam,motorola maltalsc,Infinix Infinix-X6516,Nokia HKEA,Nokia MKDA,motorola lima,TECNO TECNO-BF7h,vivo 1906,motorola doha_n,TECNO TECNO-BG6m,TECNO TECNO-BE8,motorola deen_sprout,Itel itel-A662LM,motorola channel,Redmi sunny,vivo 1904,VILLAON V20,Itel itel-A632WM,Lenovo X306XA,Nokia NVA,lge mdh15lm,Safaricom Neon_Smarta_2,TECNO TECNO-KG5k,TECNO TECNO-KG5j,TECNO TECNO-KG5ks,xiaomi onc,Nokia RNNA_sprout,Nokia RNN_sprout,Nokia RNN,realme RMX2180,Realme RMX1825,Itel itel-P665L,LAVA LEX402,TECNO TECNO-KL5n,Realme RMX1827,HONOR HNGFY-M,realme RECE4244,LAVA LZG403,motorola ocean_t,Lenovo 8505F,realme RE6095,UMIDIGI A11S,realme RMX1911L1,HMD LGR,LAVA Z3_UP_2,VILLAON VILLAON-V40s,Nokia MGKA_sprout,TECNO TECNO-KG5j,Nokia DRDA_sprout";
        String config = getConfigStringOrDefault(context, "third_lock_ad_disable_brand", defaultDevices);
        if (TextUtils.isEmpty(config) || !config.contains(Build.BRAND + " " + Build.DEVICE)) {
            return true;
        }
        DebugLog.trace();
        return false;
    }

    /**
     * In debug mode the pref is_gone_bar is inverted, so a stored true gives false. Otherwise
     * show_nav_bar decides, with default false.
     */
    public static boolean shouldShowNavBar(Context context) {
        if (AppLockManager.getInstance(context).isDebugMode()) {
            return !LockPrefs.getInstance().readBoolean(context, "is_gone_bar", false);
        }
        return getBooleanConfig(context, "show_nav_bar", false);
    }

    /**
     * Booleans travel as "1" or "0" strings. In debug mode the key gets a _test suffix, so
     * is_enable_ad becomes is_enable_ad_test and debug builds read separate switches. Only the
     * exact string "1" is true; "true" or "yes" yield false.
     */
    public static boolean getBooleanConfig(Context context, String suffix, boolean defaultEnabled) {
        if (context == null) {
            return defaultEnabled;
        }
        String defaultValue = defaultEnabled ? "1" : "0";
        String key = suffix.concat(AppLockManager.getInstance(context).isDebugMode() ? "_test" : "");
        String config = RemoteConfigHelper.getStringConfig(key, defaultValue);
        if (TextUtils.isEmpty(config)) {
            config = defaultValue;
        }
        return TextUtils.equals(config, "1");
    }

    /**
     * Same _test key scheme as getBooleanConfig, but read through getConfigValue with the context
     * and a null second argument, and defaulting to enabled: an unset or empty value counts as
     * "1". There is no null-context guard here.
     */
    public static boolean isTestEnabled(AppContext3 context, String suffix) {
        String key = suffix.concat(AppLockManager.getInstance(context).isDebugMode() ? "_test" : "");
        String config = RemoteConfigHelper.getConfigValue(context, null, key, "1");
        if (TextUtils.isEmpty(config)) {
            config = "1";
        }
        return TextUtils.equals(config, "1");
    }


    /**
     * Evaluates a comma separated rule list: "on", "off", "N+" (SDK at least N), "N" (exactly SDK N),
     * "N:percent" and "other:percent" (percent 0 disables, 100 enables, anything else rolls randomly).
     */
    public static boolean isSupportedOsVersion(Context context, String key, String rules) {
        String sdkToken;
        boolean enabled;
        if (context != null) {
            // The remote value replaces the rules argument only when a context is present; with a
            // null context the given rules are evaluated as they are.
            rules = RemoteConfigHelper.getStringConfig(key, rules);
        }
        try {
            if (TextUtils.isEmpty(rules)) {
                enabled = false;
            } else {
                enabled = false;
                String[] tokens = rules.split(",");
                // Tokens are read left to right, and later tokens override earlier ones unless a
                // token returns or breaks. For "other:0,33:100" on SDK 33, other sets false, then
                // 33:100 sets true and stops; on SDK 34 only other applies, so the result is
                // false.
                for (String token : tokens) {
                    // on and off only set the running value and keep scanning.
                    if (TextUtils.equals("on", token)) {
                        enabled = true;
                    } else if (TextUtils.equals("off", token)) {
                        enabled = false;
                    } else if (token.contains("+")) {
                        // A matching N+ returns true at once and ignores the rest; "30+" on SDK 29
                        // does not match, so scanning goes on.
                        if (Build.VERSION.SDK_INT >= Integer.parseInt(token.replace("+", ""))) {
                            DebugLog.trace();
                            return true;
                        }
                    } else if (token.contains(":")) {
                        String[] parts = token.split(":");
                        sdkToken = parts[0];
                        int percent = Integer.parseInt(parts[1]);
                        if (!TextUtils.equals("other", sdkToken)) {
                            // A specific N:percent settles the answer and stops only on a matching
                            // SDK; a non-matching one is skipped without changing the running
                            // value.
                            if (Build.VERSION.SDK_INT == Integer.parseInt(sdkToken)) {
                                if (percent == 0) {
                                    enabled = false;
                                    break;
                                } else if (percent == 100) {
                                    enabled = true;
                                    break;
                                } else {
                                    // Percentages other than 0 and 100 go to shouldEnableAdByLimit
                                    // with key as the pref name, so the random choice holds until
                                    // the percentage changes.
                                    enabled = shouldEnableAdByLimit(Build.VERSION.SDK_INT, percent, context, key);
                                    break;
                                }
                            }
                            continue;
                        } else if (percent == 0) {
                            enabled = false;
                        } else if (percent == 100) {
                            enabled = true;
                        } else {
                            enabled = shouldEnableAdByLimit(Build.VERSION.SDK_INT, percent, context, key);
                        }
                    } else if (!TextUtils.isEmpty(token) && Build.VERSION.SDK_INT == Integer.parseInt(token)) {
                        enabled = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        DebugLog.trace();
        return enabled;
    }


    /**
     * Lazily creates the single ServiceListener with the application context and the first
     * caller's intent; later calls ignore both arguments and return the existing one. The callback
     * is attached, and the listener is added to its connection holder's listener list, before it
     * is published in receiver. The static synchronized modifier and the inner block lock the same
     * class object, so the inner block adds no further exclusion.
     */
    public static synchronized ServiceListener getOrCreateReceiver(Context context, Intent intent) {
        ServiceListener listener;
        synchronized (ConfigUtils.class) {
            if (receiver == null) {
                ServiceListener serviceListener = new ServiceListener(context.getApplicationContext(), intent);
                serviceListener.callback = new ServiceCallback(serviceListener);

                ((CopyOnWriteArrayList) serviceListener.connectionHolder.listeners).add(serviceListener);
                receiver = serviceListener;
            }
            listener = receiver;
        }
        return listener;
    }

    /**
     * True only when the default display reports HDR and lists HDR_TYPE_DOLBY_VISION among its
     * supported types. A missing display manager, display or capabilities object gives false.
     */
    public static boolean isHdrSupported(Context context) {
        boolean supported;
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        Display display = displayManager != null ? displayManager.getDisplay(Display.DEFAULT_DISPLAY) : null;
        if (display == null || !display.isHdr()) {
            supported = false;
        } else {
            Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
            if (hdrCapabilities == null) {
                return false;
            }
            for (int hdrType : hdrCapabilities.getSupportedHdrTypes()) {
                if (hdrType == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
                    return true;
                }
            }
            supported = false;
        }
        return supported;
    }


    /**
     * Advances the parser one event at a time until zzfv.a returns true for the name
     * str:Directory. Each matched str:Item adds one zzajc built from the Length, Padding and Mime
     * attributes read under the str2 prefix. Length and Padding default to 0 when absent, and a
     * non-numeric one throws NumberFormatException. An item lacking Mime or Semantic abandons the
     * list and returns s.e, and Semantic is only checked, never stored.
     */
    public static com.google.android.gms.internal.ads.s parseMediaItems(XmlPullParser xmlPullParser, String str, String str2) throws IOException, XmlPullParserException {
        zzgxj items = new zzgxj(4);
        do {
            String itemTag = str.concat(":Item");
            xmlPullParser.next();
            if (zzfv.b(xmlPullParser, itemTag)) {
                String mime = zzfv.c(xmlPullParser, str2.concat(":Mime"));
                String semantic = zzfv.c(xmlPullParser, str2.concat(":Semantic"));
                String length = zzfv.c(xmlPullParser, str2.concat(":Length"));
                String padding = zzfv.c(xmlPullParser, str2.concat(":Padding"));
                if (mime == null || semantic == null) {
                    return com.google.android.gms.internal.ads.s.e;
                }
                items.c(new zzajc(length != null ? Long.parseLong(length) : 0L, padding != null ? Long.parseLong(padding) : 0L, mime));
            }
        } while (!zzfv.a(xmlPullParser, str.concat(":Directory")));
        return items.f();
    }


    /**
     * Orders two packed values. One whose low 32 bits are non-zero sorts before one whose low 32
     * bits are zero. Otherwise the high 32 bits are read as floats and the sign of their
     * difference is returned: 1.5f against 2.0f gives -1, and equal values give 0.
     */
    public static final int compareColors(long j, long j2) {
        boolean firstHasLow = ((int) (j & 0xffffffffL)) != 0;
        boolean secondHasLow = ((int) (j2 & 0xffffffffL)) != 0;
        if (firstHasLow != secondHasLow) {
            return firstHasLow ? -1 : 1;
        }
        return (int) Math.signum(Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32)));
    }


    /**
     * Composites j over j2 with the source-over rule. j's alpha a1 weights j's channels, and j2
     * contributes with a2 * (1 - a1). The result alpha is a2 * (1 - a1) + a1, so a1 = 0.5 over an
     * opaque a2 = 1 gives 1. Channels are alpha-weighted sums divided by that alpha, and they
     * become 0 when it is 0, which avoids dividing by zero. Both colours must share a colour
     * space, which is also used to pack the result.
     */
    public static final long blendColors(long j, long j2) {
        ColorSpace2 colorSpace2 = ColorValue.getColorSpace(j2);
        if (!colorSpace2.equals(ColorValue.getColorSpace(j))) {
            throw new UnsupportedOperationException("left out: colour-space conversion");
        }
        float points = ColorValue.getAlpha(j2);
        float points2 = ColorValue.getAlpha(j);
        float f = 1.0F - points2;
        float f2 = (points * f) + points2;
        float red = ColorValue.getRed(j);
        float red2 = ColorValue.getRed(j2);
        float f3 = f2 == 0.0F ? 0.0F : (((red2 * points) * f) + (red * points2)) / f2;
        float green = ColorValue.getGreen(j);
        float green2 = ColorValue.getGreen(j2);
        float f4 = f2 == 0.0F ? 0.0F : (((green2 * points) * f) + (green * points2)) / f2;
        float blue = ColorValue.getBlue(j);
        float blue2 = ColorValue.getBlue(j2);
        return packColor(f3, f4, f2 != 0.0F ? (((blue2 * points) * f) + (blue * points2)) / f2 : 0.0F, f2, ColorValue.getColorSpace(j2));
    }


    /**
     * Puts i in the high 32 bits with a zero low half; masking first removes sign extension, so -1
     * gives 0xFFFFFFFF00000000.
     */
    public static final long intToColorBits(int i) {
        return (i & 0xFFFFFFFFL) << 32;
    }

    /**
     * Same as intToColorBits applied to the low 32 bits of j; the high half of j is discarded.
     */
    public static final long shiftLowToHigh(long j) {
        return (j & 0xFFFFFFFFL) << 32;
    }

    /**
     * Gives the same bits as intToColorBits, because the sign-extended upper half is shifted out;
     * -1 still gives 0xFFFFFFFF00000000.
     */
    public static final long intToPackedBits(int i) {
        return (long) i << 32;
    }


    /**
     * Scans the entry set linearly. A null obj matches a null value by identity, and any other obj
     * uses its own equals against each value. An empty map gives false.
     */
    public static boolean containsValue(ModeMapView hn, Object obj) {
        Iterator it = hn.entrySet().iterator();
        // The getClass() call serves only as a null check on the iterator.
        it.getClass();
        if (obj == null) {
            while (it.hasNext()) {
                if (((Map.Entry) it.next()).getValue() == null) {
                    return true;
                }
            }
            return false;
        }
        do {
            if (!it.hasNext()) {
                return false;
            }
        } while (!obj.equals(((Map.Entry) it.next()).getValue()));
        return true;
    }


    /**
     * A null throwable is ignored. Otherwise a ListRunnable for it is submitted to the crash
     * core's worker, and any exception while doing so is swallowed.
     */
    public static void reportException(Throwable t) {
        try {
            CrashlyticsHolder holder = CrashlyticsHolder.getInstance();
            if (t != null) {
                CrashReporterCore crashReportCore = holder.crashlyticsCore;
                Map map = Collections.EMPTY_MAP;
                crashReportCore.worker.submit(new ListRunnable(crashReportCore, t));
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Relative luminance: each channel is passed through the colour space's eotf, weighted 0.2126
     * red, 0.7152 green and 0.0722 blue, then clamped to 0..1. If eotf returns 1, 0 and 0 for the
     * three channels, the result is 0.2126. The cast to RgbColorSpace relies on the model test
     * against the constant passing.
     */
    public static final float luminance(long l) {
        ColorSpace2 colorSpace2 = ColorValue.getColorSpace(l);
        if (ColorModels.modelsEqual(colorSpace2.model, 12884901888L)) {
            TransferFunction function = ((RgbColorSpace) colorSpace2).eotf;
            double doubleValue = ((Number) function.invoke(Double.valueOf(ColorValue.getRed(l)))).doubleValue();
            double doubleValue2 = ((Number) function.invoke(Double.valueOf(ColorValue.getGreen(l)))).doubleValue();
            float points = (float) ((((Number) function.invoke(Double.valueOf(ColorValue.getBlue(l)))).doubleValue() * 0.0722d) + ((doubleValue2 * 0.7152d) + (doubleValue * 0.2126d)));
            if (points <= 0.0f) {
                return 0.0f;
            }
            if (points >= 1.0f) {
                return 1.0f;
            }
            return points;
        }
        // Reached only when the model test failed, so the check receives false; if Preconditions3
        // returns instead of throwing, 0 is the result.
        Preconditions3.checkArgument(ColorModels.modelsEqual(colorSpace2.model, 12884901888L), "The specified color must be encoded in an RGB color space. The supplied color space is ");
        return 0.0f;
    }

    /**
     * broadcastSkipSettings is called before the settings screen opens. The intent targets this
     * package through a package: URI and uses FLAG_ACTIVITY_NEW_TASK. A failure such as no
     * matching settings activity is printed and otherwise ignored.
     */
    public static void openAppDetailsSettings(Activity activity) {
        try {
            AppLockManager.getInstance(activity).broadcastSkipSettings(activity);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike openAppDetailsSettings, this starts for a result with request code 100, which the
     * host activity receives in onActivityResult, and it sets no NEW_TASK flag.
     */
    public static void openAllFilesAccessSettings(Activity activity) {
        try {
            AppLockManager.getInstance(activity).broadcastSkipSettings(activity);
            Intent intent = new Intent();
            intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            Uri uri = Uri.parse("package:" + activity.getApplicationContext().getPackageName());
            intent.setData(uri);
            activity.startActivityForResult(intent, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final CanvasPaint createDefaultBuilder() {
        return new CanvasPaint();
    }

    public static final PathWrapper createPathContainer() {
        return new PathWrapper(new Path());
    }

    /**
     * From API 30 (R) the answer is simply whether AppHelper.hasPermission(2, ...) is false. Below
     * that it is true whenever shouldShowRequestPermissionRationale returns false for the name
     * AppHelper gives for 2, which the platform also returns before the first request.
     */
    public static boolean needsStoragePermission(Activity hostActivity) {
        boolean disallowed = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            disallowed = !AppHelper.hasPermission(2, hostActivity);
        } else {
            if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, AppHelper.getPermissionName(2,
                    hostActivity))) {
                disallowed = true;
            }
        }
        return disallowed;
    }

    /**
     * Builds or extends an AdSessionConfig from JSON. A new config takes contentUrl and
     * customReferenceData; the latter becomes null when empty or longer than 256 characters, and
     * exactly 256 is kept. An existing config keeps its own URL and data and only gains resources.
     * Each resource needs a url. With both vendorKey and params present and non-empty it carries
     * all three, with either key absent it carries the url alone, and with one present but empty
     * it is logged and skipped.
     */
    public static AdSessionConfig parseOmidResources(AdSessionConfig config, JSONObject jsonObject) {
        if (config == null) {
            String customReferenceData = jsonObject.optString("customReferenceData", "");
            String referenceData = (customReferenceData.length() > 256 || customReferenceData.isEmpty()) ? null : customReferenceData;
            config = new AdSessionConfig(jsonObject.optString("contentUrl", null), referenceData);
        }
        JSONArray resources = jsonObject.optJSONArray("resources");
        if (resources != null) {
            int length = resources.length();
            for (int i = 0; i < length; i++) {
                JSONObject resource = resources.optJSONObject(i);
                if (resource != null && resource.has("url")) {
                    String url = resource.optString("url");
                    if (resource.has("vendorKey") && resource.has("params")) {
                        String vendorKey = resource.optString("vendorKey");
                        String params = resource.optString("params");
                        if (TextUtils.isEmpty(vendorKey) || TextUtils.isEmpty(params)) {
                            OmidLog.logDebug(null, "VerificationScriptResource has empty param: vendorKey=" + vendorKey + ", verificationParameters=" + params);
                        } else {
                            ((ArrayList) config.verificationResources).add(new VerificationResource(url, vendorKey, params));
                        }
                    } else {
                        ((ArrayList) config.verificationResources).add(new VerificationResource(url, null, null));
                    }
                }
            }
        }
        return config;
    }

    /**
     * Turns one JSON group of theme entries into ThemeInfo objects in list order. Each entry's
     * mipmap names are resolved to resource ids, its emoji id pair is cached, and it is matched
     * against the stored theme with the same key. An unknown theme becomes a new ThemeInfo built
     * here, while a stored one has its emoji fields written back to the database when they
     * changed. Any exception, including a non-object entry, ends parsing and returns the themes
     * collected so far.
     */
    public static ArrayList parseThemeList(Context ctx, JSONObject jsonObject, String group) {
        ArrayList themes = new ArrayList(10);
        try {
            JSONArray themeArray = jsonObject.optJSONArray(group);
            if (themeArray != null && themeArray.length() != 0) {
                for (int index = 0; index < themeArray.length(); index++) {
                    JSONObject themeObject = themeArray.optJSONObject(index);

                    String imagePath = themeObject.has("imagePath") ? themeObject.optString("imagePath") : null;
                    boolean isLocal = themeObject.has("isLocal") ? themeObject.optBoolean("isLocal", false) : false;
                    boolean isNew = themeObject.has("isNew") ? themeObject.optBoolean("isNew", false) : false;
                    // A null context or a missing field gives -1, and getIdentifier returns 0 for
                    // an unknown name, so only a resolved id is positive.
                    int bgResId = themeObject.has("resName") ? ctx != null ? ctx.getResources().getIdentifier(themeObject.optString("resName"), "mipmap", ctx.getPackageName()) : -1 : -1;
                    String md5 = themeObject.has("md5") ? themeObject.optString("md5") : null;
                    String themeSize = themeObject.has("size") ? themeObject.optString("size") : null;
                    int selectedResId = themeObject.has("selectedEmoji") ? ctx != null ? ctx.getResources().getIdentifier(themeObject.optString("selectedEmoji"), "mipmap", ctx.getPackageName()) : -1 : -1;
                    int normalResId = -1;
                    if (themeObject.has("normalEmoji") && ctx != null) {
                        normalResId = ctx.getResources().getIdentifier(themeObject.optString("normalEmoji"), "mipmap", ctx.getPackageName());
                    }
                    // An emoji theme needs both ids resolved; a missing field (-1) or an unknown
                    // name (0) on either side turns it off.
                    boolean isEmojiTheme = selectedResId > 0 && normalResId > 0;
                    boolean isLive = themeObject.has("isLive") ? themeObject.optBoolean("isLive", false) : false;
                    // The key is a fixed prefix plus imagePath, and a missing imagePath is
                    // concatenated as the text null. The prefix is non-empty, so the key is
                    // non-empty and both isEmpty guards below let it through.
                    String themeKey = "https://resource.appmaker.example/appself/applock.lockapps.fingerprint.password.locker/" + imagePath;
                    if (!themeKey.isEmpty()) {
                        // ThemeCache keeps the pair in the order normal then selected, and
                        // overwrites any earlier entry for the key.
                        ThemeCache.entries.put(themeKey, new int[]{normalResId, selectedResId});
                    }
                    AppLockDatabase.getInstance();
                    // Looks the key up with a DatabaseQuery run through ListUtils.performBlocking;
                    // a null result means no stored theme.
                    ThemeInfo themeRoomA = TextUtils.isEmpty(themeKey) ? null : (ThemeInfo) ListUtils.performBlocking(NewThemeInfoDb.getInstance(ctx).themeInfoDao().database, true, false, new DatabaseQuery(themeKey, (byte) 8));
                    if (themeRoomA == null) {
                        ThemeInfo themeRoom = new ThemeInfo();
                        if (isLocal) {
                            themeRoom.category = "local_theme";
                        }
                        themeRoom.group = group;
                        themeRoom.bgResId = bgResId;
                        themeRoom.md5 = md5;
                        themeRoom.isLocal = isLocal;
                        themeRoom.themeSize = themeSize;
                        themeRoom.isEmojiTheme = isEmojiTheme;
                        themeRoom.isLiveTheme = isLive;
                        themeRoom.selectedResId = selectedResId;
                        themeRoom.normalResId = normalResId;
                        themeRoom.key = themeKey;
                        themeRoom.isNew = isNew;
                        themeRoomA = themeRoom;
                    } else if (themeRoomA.normalResId != normalResId || themeRoomA.selectedResId != selectedResId || themeRoomA.isEmojiTheme != isEmojiTheme) {
                        themeRoomA.normalResId = normalResId;
                        themeRoomA.selectedResId = selectedResId;
                        themeRoomA.isEmojiTheme = isEmojiTheme;
                        ThemeInfoDao themeInfoDao = NewThemeInfoDb.getInstance(ctx).themeInfoDao();
                        ListUtils.performBlocking(themeInfoDao.database, false, true, new ThemeEmojiUpdate(normalResId, selectedResId, themeRoomA.themePath, isEmojiTheme));
                    }
                    int sortIndex;
                    // Gradient, Aesthetic and neon keep JSON order. Other groups move their first
                    // four entries behind the rest: index 0..3 becomes 10..13 and index 4 becomes
                    // 0. For a group Solid, index 4 gets sortKey solid_1 and index 0 gets
                    // solid_11.
                    if (TextUtils.equals(group, "Gradient") || TextUtils.equals(group, "Aesthetic") || TextUtils.equals(group, "neon")) {
                        sortIndex = index;
                    } else if (index < 4) {
                        sortIndex = index + 10;
                    } else {
                        sortIndex = index - 4;
                    }
                    String lowerCase = group.toLowerCase(Locale.ENGLISH);
                    themeRoomA.sortKey = lowerCase + "_" + (sortIndex + 1);
                    // The theme list knows an entry by its name and a bundled one as built in.
                    themeRoomA.name = themeRoomA.key;
                    themeRoomA.isBuiltIn = themeRoomA.isLocal;
                    themes.add(themeRoomA);
                }
            }
            return themes;
        } catch (Exception e) {
            e.printStackTrace();
            return themes;
        }
    }

    /**
     * When isWideGamut() is true, the high 32 bits already hold the 8-bit ARGB layout that
     * packColor writes, and they are returned directly; any other colour space throws.
     */
    public static final int toArgbInt(long j) {
        ColorSpace2 colorSpace2 = ColorValue.getColorSpace(j);
        if (colorSpace2.isWideGamut()) {
            return (int) (j >>> 32);
        }
        throw new UnsupportedOperationException("left out: colour-space conversion");
    }

    /**
     * Each pointer test starts with getClass() as a null check. This one is true for a pointer
     * that is closed and not visible, whether or not it was consumed.
     */
    public static final boolean isClosedWithFlag(PointerInput pointer) {
        pointer.getClass();
        return pointer.closed && !pointer.visible;
    }

    /**
     * Same state as isClosedWithFlag, but true only while the pointer has not been consumed.
     */
    public static final boolean isClosedNotVisible(PointerInput pointer) {
        pointer.getClass();
        return !pointer.isConsumed() && pointer.closed && !pointer.visible;
    }

    /**
     * The opposite state: not closed, and visible.
     */
    public static final boolean isOpenWithVisible(PointerInput pointer) {
        pointer.getClass();
        return !pointer.closed && pointer.visible;
    }

    /**
     * The size j holds the width in its high 32 bits and the height in its low 32 bits, both as
     * ints. Edges count as inside: for width 100 and height 200, x = 100 is inside, while x = 150
     * or y = -1 is outside.
     */
    public static final boolean isOutOfBounds(PointerInput pointer, long j) {
        pointer.getClass();
        long position = pointer.position;
        float x = OffsetBits.getX(position);
        float y = OffsetBits.getY(position);
        return x < 0.0f || x > (int) (j >> 32) || y < 0.0f || y > (int) (j & 4294967295L);
    }

    /**
     * Pointers of type 1 get the bounds widened on every side by j2's width and height. With size
     * 100 x 200 and j2 of 10 x 10, the accepted x range is -10..110 and the y range is -10..210.
     * Any other type falls back to the plain edge test.
     */
    public static final boolean isOutOfBoundsWithRadius(PointerInput pointer, long j, long j2) {
        pointer.getClass();
        if (pointer.type == 1) {
            long position = pointer.position;
            float x = OffsetBits.getX(position);
            float y = OffsetBits.getY(position);
            float points = -PackedSize.getWidth(j2);
            float points2 = PackedSize.getWidth(j2) + ((int) (j >> 32));
            float points3 = -PackedSize.getHeight(j2);
            float points4 = PackedSize.getHeight(j2) + ((float) ((int) (j & 4294967295L)));
            if (x < points || x > points2 || y < points3 || y > points4) {
                return true;
            }
            return false;
        }
        return isOutOfBounds(pointer, j);
    }

    /**
     * Checks each channel against the colour space's per-component min and max, and alpha against
     * 0..1; a value outside its range throws IllegalArgumentException listing all values. When
     * isWideGamut() is true the colour becomes 8-bit ARGB in the high 32 bits. Other spaces get
     * half-float channels with the colour space id in the low bits, and an id of -1 is reported
     * through Logger3 with 0 returned.
     */
    public static final long packColor(float red, float green, float blue, float alpha, ColorSpace2 colorSpace2) {
        colorSpace2.getClass();
        if (red <= colorSpace2.getMaxValue(0) && colorSpace2.getMinValue(0) <= red && green <= colorSpace2.getMaxValue(1) && colorSpace2.getMinValue(1) <= green && blue <= colorSpace2.getMaxValue(2) && colorSpace2.getMinValue(2) <= blue && 0.0f <= alpha && alpha <= 1.0f) {
            if (colorSpace2.isWideGamut()) {
                // Each channel is scaled by 255 and rounded half up: red 1, green 0.5, blue 0 and
                // alpha 1 give 255, 128, 0 and 255, that is 0xFFFF8000 placed in the high 32 bits.
                return ((((int) (red * 255.0f + 0.5f)) << 16 | ((int) (alpha * 255.0f + 0.5f)) << 24 | ((int) (green * 255.0f + 0.5f)) << 8 | ((int) (blue * 255.0f + 0.5f))) & 0xffffffffL) << 32;
            }
            int colorSpaceId = colorSpace2.id;
            if (colorSpaceId != -1) {
                short redHalf = HalfFloatCodec.toHalf(red);
                // From the top: red half at bits 48..63, green at 32..47, blue at 16..31, alpha as
                // a 10-bit value at 6..15 and the id in bits 0..5. Alpha 0.5 becomes 0.5 * 1023 +
                // 0.5 = 512.
                return ((HalfFloatCodec.toHalf(green) & 0xffffL) << 32) | ((redHalf & 0xffffL) << 48) | ((HalfFloatCodec.toHalf(blue) & 0xffffL) << 16) | ((((int) ((Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f) + 0.5f)) & 0x3ffL) << 6) | (colorSpaceId & 0x3fL);
            }
            Logger3.illegalState("Unknown color space, please use a color space in ColorSpaces");
            return 0L;
        }
        String str = "red = " + red + ", green = " + green + ", blue = " + blue + ", alpha = " + alpha + " outside the range for " + colorSpace2;
        throw new IllegalArgumentException(str.toString());
    }

    /**
     * Reads ResourcesLocal first and discards the value, then takes the resources from the Context
     * in ContextLocal. The getClass() calls act as null checks on the resources and the returned
     * string.
     */
    public static final String getStringResource(int resId, Composer composer) {
        composer.consume(CompositionLocals.ResourcesLocal);
        Resources resources = ((Context) composer.consume(CompositionLocals.ContextLocal)).getResources();
        resources.getClass();
        String string = resources.getString(resId);
        string.getClass();
        return string;
    }

    /**
     * A ParcelableMutableState qualifies only when its policy is one of the three named policy
     * instances, and then its current value is checked recursively, with null accepted. A null obj
     * fails every instanceof and isInstance test and is rejected.
     */
    public static final boolean isSupportedValue(Object obj) {
        if (obj instanceof ParcelableMutableState) {

            ParcelableMutableState state = (ParcelableMutableState) obj;
            MutationPolicy2 policy = state.policy;
            if (policy != MutationPolicy.neverEqualPolicy && policy != ReferentialEqualityPolicy.INSTANCE && policy != EqualityPolicy.INSTANCE) {
                return false;
            }
            Object value = state.getValue();
            if (value != null) {
                return isSupportedValue(value);
            }
            return true;
        }
        // This runs before the allowedTypes loop. A Serializable kotlin.Function would otherwise
        // pass as Serializable.
        if ((obj instanceof kotlin.Function) && (obj instanceof Serializable)) {
            return false;
        }
        for (Class cls : allowedTypes) {
            if (cls.isInstance(obj)) return true;
        }
        return false;
    }

    /**
     * Converts j read as an unsigned 64-bit value. The low 11 bits are added exactly, and the
     * remaining bits, taken with an unsigned shift, are scaled by 2048. For j = -1 the result is
     * (2^53 - 1) * 2048 + 2047, about 1.8e19 rather than -1.
     */
    public static final double toDouble(long j) {
        return (j & 2047) + ((j >>> 11) * 2048.0d);
    }

    /**
     * Pre-order depth-first walk: the event is tracked before its children, which are visited in
     * array order up to the list's size rather than the array length. Recursion depth follows the
     * tree depth.
     */
    public static final void visitAll(LifecycleEvent sj) {
        LifecycleTracker.track(sj);
        EventList eventList = sj.children;
        int i = eventList.size;
        if (i > 0) {
            Object[] objArr = eventList.items;
            int i2 = 0;
            do {
                visitAll((LifecycleEvent) objArr[i2]);
                i2++;
            } while (i2 < i);
        }
    }


    /**
     * Renders bytes as an escaped literal: named escapes for the listed control and quote
     * characters, printable ASCII 32..126 as it is, and every other byte as a three-digit octal
     * escape.
     */
    public static String escapeBytes(zzev b) {
        StringBuilder sb = new StringBuilder(b.k());
        for (int i = 0; i < b.k(); i++) {
            byte b2 = b.h(i);
            // A negative byte widens to a char above 0xFF00, so it matches no case and takes the
            // octal path.
            Character cValueOf = Character.valueOf((char) b2);
            switch (cValueOf.charValue()) {
                case 7:
                    sb.append("\\a");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case 11:
                    sb.append("\\v");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                default:
                    if (b2 >= 32 && b2 <= 126) {
                        sb.append((char) b2);
                    } else {
                        // Three-digit octal escape
                        sb.append('\\');
                        // The masks keep only the byte's own bits despite sign extension: byte
                        // 0x80 (-128) gives the digits 2, 0, 0, that is \200, and byte 1 gives
                        // \001.
                        sb.append((char) (((b2 >>> 6) & 3) + 48));
                        sb.append((char) (((b2 >>> 3) & 7) + 48));
                        sb.append((char) ((b2 & 7) + 48));
                    }
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Returns null when the header is absent; a value that is present but not numeric makes
     * Long.parseLong throw NumberFormatException.
     */
    public static final Long getContentLength(HeadersHolder message) {
        HeaderMap headers = message.headers();
        String value = headers.get("Content-Length");
        if (value != null) {
            return Long.parseLong(value);
        }
        return null;
    }

    /**
     * Only the first Content-Type value is parsed; the result is null when the header is absent.
     */
    public static final ContentTypeValue getContentType(HeadersHolder message) {
        HeaderMap headers = message.headers();
        String value = headers.firstValue("Content-Type");
        if (value != null) {
            return ContentTypeParser.parse(value);
        }
        return null;
    }

    /**
     * checkValue runs on the value before the list is touched, and then clearing and adding leaves
     * a single Content-Type value.
     */
    public static final void setContentType(MessageBuilder builder, ContentTypeValue type) {
        HeaderValuesBuilder headers = builder.headers;
        String value = type.toString();
        headers.checkValue(value);
        List list = headers.valuesFor("Content-Type");
        list.clear();
        list.add(value);
    }

    /**
     * Checks identity first, then entry-set equality against any Map, so two maps holding the same
     * key-value pairs are equal whatever their implementations. Non-Map objects and null give
     * false.
     */
    public static boolean mapEquals(Object o, Map map) {
        if (map == o) {
            return true;
        }
        if (o instanceof Map) {
            Map other = (Map) o;
            return map.entrySet().equals(other.entrySet());
        }
        return false;
    }

    /**
     * States 0 and 2 resolve to the event itself, states 1 and 4 follow the child chain, others resolve to null.
     */
    public static final LifecycleEvent resolveTarget(LifecycleEvent event) {
        // For states 1 and 4 the answer is the resolved child. A missing child, or a child that
        // itself resolves to null, is reported through Logger3.illegalState before null is
        // returned. An ordinal outside 0..5 first goes to Logger3.unreachable.
        int ordinal = event.state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return event;
                }
                if (ordinal == 3) {
                    return null;
                }
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        Logger3.unreachable();
                    }
                    return null;
                }
            }
            LifecycleEvent child = event.child;
            if (child != null) {
                LifecycleEvent resolved = resolveTarget(child);
                if (resolved != null) {
                    return resolved;
                }
            }
            Logger3.illegalState("no child");
            return null;
        }
        return event;
    }

    /**
     * Walks from view up through its ancestors via ViewLookups.PARENT and maps each one to an
     * owner via ViewLookups.OWNER. It returns the first non-null owner, or null once the chain
     * runs out.
     */
    public static final ViewTreeOwner findViewTreeOwner(View view) {
        return (ViewTreeOwner) kotlin.sequences.SequencesKt.firstOrNull(kotlin.sequences.SequencesKt.mapNotNull(kotlin.sequences.SequencesKt.generateSequence(view, ViewLookups.PARENT), ViewLookups.OWNER));
    }

    /** Whole days since the app was first installed; 0 when the install time cannot be read. */
    public static int daysSinceInstall(Context context) {
        // Integer division truncates, so 36 hours since install count as 1 day; the long result is
        // then cast to int.
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return (int) ((System.currentTimeMillis() - installed) / 86400000L);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * After a denied storage request: true while the system would still show the request, or
     * when all-files access (API 30 and up) is asked for instead.
     */
    public static boolean canRequestAgain(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true;
        }
        for (String permission : storagePermissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Defaults to false when the key is unset, empty or the context is null.
     */
    public static boolean isLogoHidden(Context context) {
        return getBooleanConfig(context, "disable_icon_logo_third_lock", false);
    }

    /** True once update_interval days (default 5) have passed since last_post_time. */
    public static boolean shouldFetch(Context context) {
        // A missing last_post_time counts as 0, so the first check compares against five days
        // after the epoch and returns true. With last_post_time at day 100 and the default
        // interval, it turns true only once the time is strictly past day 105.
        android.content.SharedPreferences prefs = PrefsHelper.getPrefs(context);
        long next = prefs.getLong("last_post_time", 0L) + ((long) prefs.getInt("update_interval", 5)) * 86400000L;
        return System.currentTimeMillis() - next > 0;
    }

}
