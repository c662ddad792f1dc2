/*
 * Decides which system and vendor settings screens the app should send the user to (overlay, usage
 * access, battery protection, auto start) and launches them. checkPermissionOnline must run off
 * the main thread: it builds a device description, fetches and optionally decodes a server reply,
 * parses it, saves it in preferences and calls setupPermissions. setupPermissions picks a vendor
 * ActivityRef by the normalized manufacturer, fills the four OnboardingParams fields and then
 * posts true to readyState. The request methods and handlePermission launch those screens,
 * building generic intents when setup has not filled a field. Grant checks mix live system queries
 * with flags saved when a screen was opened.
 */
package unnamed;

import androidx.appcompat.widget.a.AppGuideActivity;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.CookieManager;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.bean.PermissionResponse;

import dev.in.decode.Decoder;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Its descriptor fields are filled by setupPermissions and read by the request and grant-check
 * methods, so answers given before setup reflect null fields.
 */
public final class PermissionGuide {

    /** The permission-guide server address with its closing slash; request paths follow it. */
    public static final String SERVER_PREFIX = "https://permissions.example/";
    public static final List<String> optionLabels = Arrays.asList("全部下载", "只有自启", "只有电池优化", "电池优化+下载自启", "电池优化+直跳自启", "关闭");
    /**
     * Static and shared. checkPermissionOnline posts true after a reply with code 200 is parsed
     * and stored, and false for any other parsed code; an empty or failed fetch posts nothing.
     */
    public static final androidx.lifecycle.MutableLiveData<Boolean> permissionEvents = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Assigned lazily by getInstance.
     */
    public static PermissionGuide instance;
    /**
     * Posted true when handlePermission opens the guide activity, and false when it launches the
     * permission intent directly.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> protectResult = new androidx.lifecycle.MutableLiveData<>();
    /** How the guide page's "go to setting" went: 1 opened, 2 opened the fallback settings, -1 failed. */
    public final androidx.lifecycle.MutableLiveData<Integer> resultEvents = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Usage-access descriptor built by setupPermissions. While it is null, requestUsageAccess
     * builds an equivalent one on each call.
     */
    public OnboardingParams usageAccessPermission;
    /**
     * Only whether it is null is read: non-null sends the fetched body through Decoder.dcs, and
     * null uses the body as fetched.
     */
    public ObjectDispatcher decoderHelper;
    /**
     * Normalized vendor name fixed at construction. It selects the setupPermissions branch and
     * drives isSamsung and isXiaomi.
     */
    public final String manufacturer;
    /**
     * While null, logCheckpoint does nothing.
     */
    public ObjectDispatcher debugLogger;
    /**
     * Filled from the vendor ActivityRef by setupPermissions; requestOverlayPermission prefers it
     * over a generic intent.
     */
    public OnboardingParams overlayPermission;
    /**
     * Also set by setupPermissions; hasAutoStartPermission counts it only when it carries an
     * intent.
     */
    public OnboardingParams autoStartPermission;
    /**
     * False from construction until setupPermissions completes, then true, so observers can wait
     * on it before reading the descriptors.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> readyState;
    /**
     * Tag from the latest checkPermissionOnline call; handlePermission copies it onto a descriptor
     * before opening the guide activity.
     */
    public String requestTag;
    /**
     * Counts as present when it has an intent or a package name (see hasProtectPermission).
     */
    public OnboardingParams protectPermission;
    /**
     * Set to the current time in milliseconds after a successful check, and also written to
     * preferences under last_check_time.
     */
    public Long lastCheckTime;
    public final androidx.lifecycle.MutableLiveData<Boolean> permissionState;

    public PermissionGuide() {
        this.permissionState = new androidx.lifecycle.MutableLiveData<>();
        boolean isMainThread =
                Looper.getMainLooper().getThread() == Thread.currentThread();
        this.readyState = new androidx.lifecycle.MutableLiveData<>();
        // LiveData.setValue may only be called on the main thread, so other threads use postValue,
        // which delivers the value later on the main thread.
        if (isMainThread) {
            this.readyState.setValue(Boolean.FALSE);
        } else {
            this.readyState.postValue(Boolean.FALSE);
        }
        // Computed once; debugLogger is still null at this point, so the logging calls inside
        // normalizeManufacturer do nothing.
        this.manufacturer = normalizeManufacturer();
    }

    /**
     * Synchronized so that two threads calling it first cannot each create an instance.
     */
    public static synchronized PermissionGuide getInstance() {
        PermissionGuide permissionGuide = instance;

        if (permissionGuide == null) {

            instance = permissionGuide = new PermissionGuide();
        }

        return permissionGuide;

    }

    /**
     * Falls back to Build.BRAND when MANUFACTURER is "unknown"; for example, brand "Foo" then
     * yields "foo". Lowercasing with Locale.ENGLISH keeps the result independent of the device
     * language.
     */
    public static String getManufacturer() {

        String manufacturer = Build.MANUFACTURER;
        if ("unknown".equals(manufacturer)) {
            manufacturer = Build.BRAND;
        }
        if (TextUtils.isEmpty(manufacturer)) {
            return "";
        } else {
            return manufacturer.toLowerCase(Locale.ENGLISH);
        }
    }

    /**
     * Uses the language code of the first system locale and appends "_" plus the country for four
     * listed codes: zh with country TW gives zh_TW, while fr-FR gives fr. If reading the locale
     * throws, English is used.
     */
    public static String getSystemLanguage() {

        String language = "en";
        Locale locale;
        try {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } catch (Throwable t) {
            try {
                t.printStackTrace();
                locale = Locale.ENGLISH;
            } catch (Exception e) {
                return language;
            }
        }
        try {
            language = locale.getLanguage();
            if (TextUtils.equals("zh", locale.getLanguage())
                    || TextUtils.equals("pt", locale.getLanguage())
                    || TextUtils.equals("in", locale.getLanguage())
                    || TextUtils.equals("bn", locale.getLanguage())) {
                // An empty country still gets the underscore, so pt with no country yields "pt_".
                language = language + "_" + locale.getCountry();
            }
        } catch (Exception e) {
            // keep whatever language was resolved so far
        }

        return language;


    }

    /**
     * Fallback used when launching a descriptor's own intent throws. For permission type 2 it
     * opens one of two vendor settings components chosen by the normalized manufacturer; for type
     * 3 it opens the usage access screen. Returns true only when an activity was started; other
     * types, other manufacturers and any exception give false.
     */
    public static boolean openPermissionSettings(Activity activity, OnboardingParams params) {
        boolean result = false;
        try {
            if (params.permissionType == 2) {
                if (TextUtils.equals("huawei", getInstance().manufacturer)) {
                    try {
                        Intent intent = new Intent();
                        intent.setClassName("com.android.settings", "com.android.settings.Settings$AppAndNotificationDashboardActivity");
                        if (AppHelper.isIntentResolvable(activity, intent)) {
                            activity.startActivity(intent);
                            result = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Only an exception reaches this general settings screen; a component that
                        // merely cannot be resolved leaves result false.
                        Intent intent = new Intent("android.settings.SETTINGS");
                        if (AppHelper.isIntentResolvable(activity, intent)) {
                            activity.startActivity(intent);
                            result = true;
                        }
                    }
                } else if (TextUtils.equals("vivo", getInstance().manufacturer)) {
                    Intent intent = new Intent();
                    intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
                    intent.putExtra("packagename", activity.getApplication().getPackageName());
                    if (AppHelper.isIntentResolvable(activity, intent)) {
                        activity.startActivity(intent);
                        result = true;
                    }
                }
            } else if (params.permissionType == 3) {
                Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                if (!AppHelper.isIntentResolvable(activity, intent)) {
                    intent = null;
                }
                if (AppHelper.isIntentResolvable(activity, intent)) {
                    activity.startActivity(intent);
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    //使用统计权限.
    public static boolean hasUsageStatsPermission(Context context) {
        // Asks AppOpsManager about the usage-stats operation for this app's uid and package. Only
        // MODE_ALLOWED counts, so every other mode, a missing service or any throwable gives
        // false.
        boolean hasPermission = false;
        try {
            AppOpsManager appops =
                    (AppOpsManager) context.getSystemService(android.content.Context.APP_OPS_SERVICE);
            if (appops != null) {
                int mode = appops.checkOp(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        android.os.Process.myUid(), context.getPackageName());
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    hasPermission = true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return hasPermission;
        }

        return hasPermission;
    }

    /**
     * Uses the descriptor from setupPermissions when present. Otherwise it builds a type 0
     * descriptor carrying the overlay settings intent for this package, with the intent left null
     * when it cannot be resolved, and hands either one to handlePermission.
     */
    public final void requestOverlayPermission(Activity activity) {
        if (this.overlayPermission != null) {
            handlePermission(activity, this.overlayPermission);
            return;
        }

        OnboardingParams params = new OnboardingParams(0);

        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        if (AppHelper.isIntentResolvable(activity, intent)) {
            params.intent = intent;
        }
        handlePermission(activity, params);

    }

    /**
     * Same shape as requestOverlayPermission for permission type 3. The package data is added only
     * after resolution, so the resolvability check runs on the bare action.
     */
    public final void requestUsageAccess(Activity activity) {

        if (this.usageAccessPermission != null) {
            handlePermission(activity, this.usageAccessPermission);
            return;
        }

        OnboardingParams params = new OnboardingParams(3);

        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        if (AppHelper.isIntentResolvable(activity, intent)) {
            params.intent = intent;
        }
        if (params.intent != null) {
            params.intent.setData(Uri.parse("package:" + activity.getPackageName()));
        }
        handlePermission(activity, params);

    }

    /**
     * Sends a GET describing this app and device; on a non-empty reply it parses it and rebuilds
     * the permission descriptors. On the main thread it reports through Logger3.illegalState and
     * returns early if that call returns.
     */
    public final void checkPermissionOnline(Context context, String requestTag) {

        if (Looper.myLooper() == Looper.getMainLooper()) {
            Logger3.illegalState("checkPermissionOnline() must not be called on the main thread");
            return;
        }

        logCheckpoint();

        // Stored before the request, so handlePermission can attach it later even when the fetch
        // fails.
        this.requestTag = requestTag;

        String encodedBody;
        {
            PermissionRequest request;
            {
                // TextUtils.isEmpty(null) is true, so this always takes the package name.
                String url = !TextUtils.isEmpty(null) ? null : context.getPackageName();
                request = new PermissionRequest();
                request.packageName = url;
                request.tag = requestTag;
                PermissionGuide permissionGuide = getInstance();

                {
                    // Resolves the default home screen. A result owned by the "android" package is
                    // sent as null, and a null result throws inside the try and also ends as null.
                    String homePackage = null;
                    try {
                        Intent intent = new Intent("android.intent.action.MAIN");
                        intent.addCategory("android.intent.category.HOME");
                        ResolveInfo resolveInfo =
                                context.getApplicationContext().getPackageManager()
                                        .resolveActivity(intent, 0);

                        if (resolveInfo.activityInfo != null && !resolveInfo.activityInfo.packageName.equals("android")) {
                            homePackage = resolveInfo.activityInfo.packageName;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        homePackage = null;
                    }
                    {
                        request.homePackage = homePackage;
                    }
                }
                {
                    request.language = getInstance().getSystemLanguage();
                    StringBuilder versionBuilder = new StringBuilder();
                    request.sdkVersion = StringFormatter2.formatNumber(Build.VERSION.SDK_INT, "", versionBuilder);
                }
                {
                    request.manufacturer = getInstance().normalizeManufacturer();
                }
                {
                    String device = Build.DEVICE;
                    // An empty device name becomes ""; otherwise it is lowercased with the English
                    // locale.
                    request.device = !TextUtils.isEmpty(device) ? device.toLowerCase(Locale.ENGLISH) : "";
                }
                {
                    int versionCode = 0;
                    try {
                        // A failed package lookup leaves versionCode at 0, which is still sent.
                        versionCode =
                                context.getPackageManager().getPackageInfo(url, 0).versionCode;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    StringBuilder versionBuilder2 = new StringBuilder();
                    request.appVersion = StringFormatter2.formatNumber(versionCode, "", versionBuilder2);
                }
            }

            String url = "https://permissions.example";
            // isEmpty(null) is true, so the base address is always kept.
            if (!TextUtils.isEmpty(null)) {
                url = null;
            }

            encodedBody = "";
            if (context != null) {
                if (!TextUtils.isEmpty(url)) {
                    InputStreamReader reader = null;
                    HttpURLConnection connection = null;
                    try {
                        // The request object becomes the path through its toString, appended after
                        // a slash.
                        connection = (HttpURLConnection) new URL(url + "/" + request).openConnection();
                        connection.setRequestMethod("GET");
                        // Ten-second connect and read limits bound how long this background thread
                        // waits.
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(10000);
                        // Any status other than 200 leaves the body empty, so nothing after the
                        // fetch runs.
                        if (connection.getResponseCode() == 200) {
                            InputStream inputStream = connection.getInputStream();
                            reader = new InputStreamReader(inputStream);
                            // Reads in 2048-char chunks, appending only the count actually read,
                            // until read returns -1.
                            char[] chars = new char[2048];
                            StringBuffer buffer = new StringBuffer();
                            int read;
                            while ((read = reader.read(chars)) != -1) {
                                buffer.append(chars, 0, read);
                            }
                            encodedBody = buffer.toString();
                        }
                    } catch (Throwable t) {
                        // encodedBody is only assigned after the loop finishes, so any failure
                        // before that leaves it empty.
                        t.printStackTrace();
                    } finally {
                        // The reader is closed and the connection disconnected on every path; a
                        // failure while closing is only printed.
                        try {
                            if (reader != null) {
                                reader.close();
                            }
                            if (connection != null) {
                                connection.disconnect();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                encodedBody = null;
            }

        }


        // An empty or null body ends the method with no event posted and no state changed.
        if (!TextUtils.isEmpty(encodedBody)) {
            String decodedBody = null;
            // When decoding is enabled but Decoder is not loaded or throws, decodedBody stays null
            // and is passed to the parser as null.
            if (this.decoderHelper != null) {
                try {
                    if (Decoder.loaded) {
                        decodedBody = Decoder.dcs(encodedBody);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                decodedBody = encodedBody;
            }

            // Parsing works on the decoded text, while the copy stored below is the raw body.
            PermissionResponse permissionResponse = PermissionParser.parse(context, decodedBody);

            if (permissionResponse.code != 200) {
                logCheckpoint();

                permissionEvents.postValue(Boolean.FALSE);
            } else {
                logCheckpoint();

                String responseData = encodedBody;
                try {
                    // Base64 flag 0 is the default encoding, which inserts line breaks; if
                    // encoding throws, the raw body is stored instead.
                    responseData = Base64.encodeToString(encodedBody.getBytes(), 0);
                } catch (Exception e2) {

                    e2.printStackTrace();
                }
                {

                    ActivityRef.get().saveString(context, "sp_permission_data", responseData);
                }
                {

                    // The same timestamp is kept in memory and committed synchronously to
                    // preferences.
                    this.lastCheckTime = System.currentTimeMillis();
                    ActivityRef permissionConfigManager = ActivityRef.get();
                    long time = this.lastCheckTime;
                    {
                        SharedPreferences.Editor sharedPrefs = null;
                        try {
                            sharedPrefs = permissionConfigManager.getPreferences(context).edit();
                            sharedPrefs.putLong("last_check_time", time);
                            sharedPrefs.commit();
                        } catch (Throwable tx) {
                            tx.printStackTrace();
                        }
                    }
                }

                // postValue delivers later on the main thread while setupPermissions runs now, so
                // observers can be notified before the descriptors are filled; readyState marks
                // when they are.
                permissionEvents.postValue(Boolean.TRUE);
                setupPermissions(context, permissionResponse);
            }
        }
    }

    /**
     * Maps the raw manufacturer onto the vendor key that setupPermissions switches on. Several
     * exact names and several substrings fold into shared keys, and anything unmatched is returned
     * unchanged; an empty name stays empty. Substring groups also match longer names that contain
     * the listed text.
     */
    public final String normalizeManufacturer() {
        String manufacturer = getManufacturer();
        logCheckpoint();
        if (TextUtils.equals("realme", manufacturer) || TextUtils.equals("oneplus", manufacturer)) {

            manufacturer = "oppo";
        } else if (TextUtils.equals("blackshark", manufacturer) || TextUtils.equals("poco", manufacturer) || TextUtils.equals("redmi", manufacturer)) {
            manufacturer = "xiaomi";
        } else if (manufacturer.contains("hmd")) {
            manufacturer = "nokia";
        } else if (manufacturer.contains("infinix") || manufacturer.contains("tecno") || manufacturer.contains("itel")) {
            manufacturer = "infinix";
        } else if (TextUtils.equals("honor", manufacturer)) {
            manufacturer = "huawei";

        }
        "master_manufacture:".concat(manufacturer);
        logCheckpoint();
        return manufacturer;
    }

    /**
     * Chooses between the in-app guide activity and launching the descriptor's own intent. The
     * guide is used when intentType is -2 and a package name is set, or for types 1 and 2 when tag
     * and package name are set and the network is connected. In both cases
     * CookieManager.getInstance() must also succeed. A null descriptor does nothing.
     */
    public final void handlePermission(Activity activity, OnboardingParams permission) {
        if (permission != null) {
            String.format("permissionType:%s, intentType:%d", new Object[]{permission.permissionType, Integer.valueOf(permission.intentType)});
            logCheckpoint();
            TextUtils.isEmpty(permission.packageName);
            logCheckpoint();
            boolean needLogin = false;

            if (permission.intentType == -2) {
                if (!TextUtils.isEmpty(permission.packageName)) {
                    needLogin = true;
                }
            } else if (permission.permissionType == 1 || permission.permissionType == 2) {
                if (!TextUtils.isEmpty(permission.tag) && !TextUtils.isEmpty(permission.packageName) && AppHelper.isNetworkConnected(activity)) {
                    needLogin = true;
                }
            }
            boolean loginRequired = false;
            if (needLogin) {
                try {
                    // Only whether this call throws matters; its return value is discarded.
                    CookieManager.getInstance();
                    loginRequired = true;
                } catch (Exception e) {
                    // When the probe fails, a -2 descriptor is dropped entirely, while other types
                    // fall through to launching their intent directly.
                    if (permission.intentType == -2) {
                        return;
                    } else {
                        loginRequired = false;
                    }
                }
            }
            if (loginRequired) {
                // Copies the current request tag so the guide activity receives it inside the
                // extra.
                permission.requestTag = this.requestTag;

                Intent guideIntent = new Intent(activity, AppGuideActivity.class);
                guideIntent.putExtra("permissionIntent", permission);
                activity.startActivity(guideIntent);
                this.protectResult.postValue(Boolean.TRUE);
            } else {
                // Opening a type 1 or type 2 screen is recorded as applied before launching, and
                // the grant checks later read these flags. The flag is saved even if the launch
                // below fails.
                if (permission.permissionType == 1) {

                    ActivityRef preferences = ActivityRef.get();
                    try {
                        SharedPreferences.Editor editor = preferences.getPreferences(activity).edit();
                        editor.putBoolean("has_apply_protect_permission", true);
                        editor.commit();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else if (permission.permissionType == 2) {

                    ActivityRef preferences = ActivityRef.get();
                    try {
                        SharedPreferences.Editor editor = preferences.getPreferences(activity).edit();
                        editor.putBoolean("has_apply_auto_permission", true);
                        editor.commit();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                this.protectResult.postValue(Boolean.FALSE);
                try {
                    if (permission.intent != null) {
                        TextUtils.equals(android.provider.Settings.ACTION_SETTINGS, permission.intent.getAction());
                    }

                    // A negative request code means no result is delivered back. If launching
                    // throws, openPermissionSettings tries its own screens instead.
                    activity.startActivityForResult(permission.intent, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                    openPermissionSettings(activity, permission);
                }
            }
        }
    }


    public boolean isProtectIntentAvailable() {
        // hasProtectPermission is evaluated first, so the intentType read cannot hit a null
        // descriptor.
        return hasProtectPermission() && this.protectPermission.intentType == -1;
    }

    /**
     * With no auto-start descriptor there is nothing to grant, so it reports true. Otherwise the
     * answer is the has_apply_auto_permission flag saved by handlePermission, and false if
     * preferences cannot be read.
     */
    public boolean isAutoStartGranted(Context context) {
        boolean hasAutoStart = hasAutoStartPermission();
        logCheckpoint();
        if (hasAutoStart) {
            ActivityRef preferences = ActivityRef.get();
            boolean autoStartGranted = false;
            try {
                autoStartGranted = preferences.getPreferences(context).getBoolean("has_apply_auto_permission", false);
            } catch (Throwable e) {
                // treated as not granted
            }
            logCheckpoint();
            return autoStartGranted;
        }
        return true;
    }

    public boolean isPermissionGranted(Context context) {
        // Both checks must pass; each returns true when its descriptor is absent.
        return isProtectGranted(context) && isAutoStartGranted(context);
    }

    /**
     * Three cases: no protect descriptor gives true; intentType -1 asks the system whether battery
     * optimization is ignored; otherwise the saved has_apply_protect_permission flag decides, with
     * false if preferences fail.
     */
    public boolean isProtectGranted(Context context) {
        if (hasProtectPermission()) {
            if (isProtectIntentAvailable()) {

                return getInstance().isBatteryOptimizationIgnored(context);
            } else {

                ActivityRef preferences = ActivityRef.get();
                try {
                    return preferences.getPreferences(context).getBoolean("has_apply_protect_permission", false);
                } catch (Throwable e) {
                    return false;
                }
            }
        } else {

            return true;
        }
    }


    /**
     * A null context or an absent protect descriptor counts as true. Otherwise it is true only
     * when PowerManager confirms this package is exempt, and false on a missing service or any
     * exception.
     */
    public boolean isBatteryOptimizationIgnored(Context context) {
        if (context == null) {
            return true;
        }
        if (!hasProtectPermission()) {
            return true;
        }

        boolean isIgnoringBatteryOptimizations;
        try {
            PowerManager pm = (PowerManager) context.getApplicationContext()
                    .getSystemService(Context.POWER_SERVICE);
            if (pm != null) {

                isIgnoringBatteryOptimizations = pm.isIgnoringBatteryOptimizations(
                        context.getApplicationContext().getPackageName());
                if (isIgnoringBatteryOptimizations) {

                    return true;
                }

            }
        } catch (Exception localException) {
        }


        return false;
    }


    /** Whether this device has vendor pages (auto start, battery protection) the lock may need set. */
    public boolean isPermissionRequired() {
        return hasAutoStartPermission() || hasProtectPermission();
    }

    public boolean isSamsung() {
        return TextUtils.equals("samsung", this.manufacturer);
    }

    public boolean hasAutoStartPermission() {
        // Needs an intent; unlike hasProtectPermission, a package name alone does not count.
        return this.autoStartPermission != null && this.autoStartPermission.intent != null;
    }


    public boolean hasProtectPermission() {
        return this.protectPermission != null && (this.protectPermission.intent != null || !TextUtils.isEmpty(this.protectPermission.packageName));
    }


    public boolean isXiaomi() {
        return TextUtils.equals("xiaomi", this.manufacturer);
    }

    public boolean isOverlayGranted(Context context) {
        return android.provider.Settings.canDrawOverlays(context);
    }

    /** Usage access is needed to see the app in front unless the accessibility service is on. */
    public boolean isRequired() {
        return !isAccessibilityGranted();
    }

    /** Whether one of this app's accessibility services is enabled in the system settings. */
    public boolean isAccessibilityGranted() {
        // Reads the application singleton, so before that singleton is set this reports false.
        Context context = LockApplication.instance;
        if (context == null) {
            return false;
        }
        try {
            String services = android.provider.Settings.Secure.getString(context.getContentResolver(),
                    "enabled_accessibility_services");
            // The setting lists component names of the form package/class, so a component of this
            // package contains the package name followed by a slash.
            return services != null && services.contains(context.getPackageName() + "/");
        } catch (Exception e) {
            return false;
        }
    }

    // ==================== 调试日志 ====================

    public final void logCheckpoint() {
        ObjectDispatcher debugLogger = this.debugLogger;
        // Acts only when debugLogger is non-null.
        if (debugLogger != null) {
            LockApplication application = LockApplication.instance;
            StringUtils.decodeString("", ""); // 两个空字符串参数
        }
    }

    // ==================== 厂商权限设置 ====================

    /**
     * 根据厂商设置对应的权限 ActivityRef
     */
    public final void setupPermissions(Context context, PermissionResponse response) {
        // Returns without touching any field, so readyState stays false when context is null.
        if (context == null) return;

        logCheckpoint();

        ActivityRef vendorPermission = null;

        // 根据厂商创建对应的 ActivityRef
        switch (this.manufacturer) {
            case "huawei":
                HuaweiActivityRef huaweiPermission = new HuaweiActivityRef(response, (byte) 6);
                String emui = AppHelper.getSystemProperty("ro.build.version.emui");
                int prefix = emui.indexOf("EmotionUI_");
                // The version is the integer part after the 10-character marker: text 9.1.0 after
                // the marker splits on dots to "9", giving 9. A missing marker, nothing after it,
                // or unparsable text leaves 0.
                int emuiVersion = 0;

                // 解析 EMUI 版本号
                if (prefix >= 0 && prefix + 10 < emui.length()) {
                    try {
                        emuiVersion = (int) Float.parseFloat(emui.substring(prefix + 10).split("\\.")[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                huaweiPermission.emuiVersion = emuiVersion;
                vendorPermission = huaweiPermission;
                break;

            case "xiaomi":
                vendorPermission = new VendorActivityRef(response, (byte) 8);
                break;

            case "oppo":
                OppoActivityRef oppoPermission = new OppoActivityRef(response, (byte) 6);

                // The version field is set to 0 here; nothing on this path reads a device version.
                oppoPermission.colorOsVersion = 0;

                vendorPermission = oppoPermission;
                break;

            case "vivo":
                vendorPermission = new VendorActivityRef(response, (byte) 7);
                break;

            case "meizu":
                vendorPermission = new VendorActivityRef(response, (byte) 2);
                break;

            case "samsung":
                vendorPermission = new VendorActivityRef(response, (byte) 5);
                break;

            case "nokia":
                vendorPermission = new VendorActivityRef(response, (byte) 4);
                break;

            case "sony":
                vendorPermission = new VendorActivityRef(response, (byte) 6);
                break;

            case "lenovo":
                vendorPermission = new VendorActivityRef(response, (byte) 1);
                break;

            case "infinix":
                vendorPermission = new VendorActivityRef(response, (byte) 0);
                break;

            case "zte":
                vendorPermission = new VendorActivityRef(response, (byte) 9);
                break;

            case "motorola":
                vendorPermission = new VendorActivityRef(response, (byte) 3);
                break;

            // Unmatched manufacturers leave vendorPermission null and get the generic ActivityRef
            // below.
            default:
                break;
        }

        // A vendor ref that reports itself unavailable is also replaced by the generic one, so
        // vendorPermission is non-null from here on.
        if (vendorPermission == null || !vendorPermission.isAvailable(context)) {
            vendorPermission = new ActivityRef(response, (byte) 6);
        }


        OnboardingParams usageAccessPermission;
        {
            // Usage access is built independently of the vendor, the same way requestUsageAccess
            // builds it.
            usageAccessPermission = new OnboardingParams(3);
            Intent settingsIntent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            if (AppHelper.isIntentResolvable(context, settingsIntent)) {
                usageAccessPermission.intent = settingsIntent;
            }
            if (usageAccessPermission.intent != null) {
                usageAccessPermission.intent.setData(Uri.parse("package:" + context.getPackageName()));
            }
        }

        this.usageAccessPermission = usageAccessPermission;

        // The three vendor descriptors come from the chosen ref and may be null; the has* checks
        // treat null as nothing to ask for.
        this.overlayPermission = vendorPermission.getOverlayPermission(context);

        this.protectPermission = vendorPermission.getProtectPermission(context);

        this.autoStartPermission = vendorPermission.getAutoStartPermission(context);

        if (this.protectPermission != null) {
            String.format("Protect, intentType:%d, tag:%s", Integer.valueOf(this.protectPermission.intentType), this.protectPermission.tag);
            logCheckpoint();
        }

        if (this.autoStartPermission != null) {
            String.format("AutoStart, intentType:%d, tag:%s", Integer.valueOf(this.autoStartPermission.intentType), this.autoStartPermission.tag);
            logCheckpoint();
        }
        // postValue lets this run from the background thread that called checkPermissionOnline.
        this.readyState.postValue(Boolean.TRUE);
    }
}
