package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import applock.lockapps.fingerprint.password.locker.bean.PermissionResponse;

import java.util.Map;
import java.util.TreeMap;

/**
 * The preferences of the permission guide: the downloaded vendor permission data, the time of the last
 * check, the system language it was fetched for and which vendor permissions the user has applied.
 * Made with the server's permission data (a PermissionResponse as target), it is the generic
 * permission guide: for the overlay, protect (battery) and auto-start steps it takes the first
 * settings screen of the data that opens on this device, else the standard Android screen; the
 * vendor guides extend it. Kind 19 answers FeatureSearchView's sheet that turns uninstall
 * protection off.
 */
public class ActivityRef implements DialogCallback {
    private static final String PREFS_NAME = "permission_guide";
    private static volatile ActivityRef instance;

    public Object target;
    public byte kind;
    /** The settable result a completer-style holder completes (a SettableResult). */
    public Object result;

    ActivityRef() {
    }

    public ActivityRef(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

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

    /** The device maker whose guide this is; empty for the generic guide. */
    public String vendorTag() {
        return "";
    }

    /** Whether this guide applies on the device; the generic guide always does. */
    public boolean isAvailable(Context context) {
        return true;
    }

    public OnboardingParams getOverlayPermission(Context context) {
        OnboardingParams params = fromServerData(context, 0, response() != null ? response().overlayMap : null);
        if (params.intent == null) {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (AppHelper.isIntentResolvable(context, intent)) {
                params.intent = intent;
            }
        }
        return params;
    }

    public OnboardingParams getProtectPermission(Context context) {
        OnboardingParams params = fromServerData(context, 1, response() != null ? response().protectMap : null);
        if (params.intent == null) {
            Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
            if (AppHelper.isIntentResolvable(context, intent)) {
                params.intent = intent;
            }
        }
        return params;
    }

    /** Android has no standard auto-start screen: only the server's data gives one. */
    public OnboardingParams getAutoStartPermission(Context context) {
        return fromServerData(context, 2, response() != null ? response().autoMap : null);
    }

    /** Whether the server's data holds a protect or auto-start screen that opens on this device. */
    public final boolean hasVendorScreen(Context context) {
        PermissionResponse response = response();
        return response != null && (firstResolvable(context, response.protectMap) != null
                || firstResolvable(context, response.autoMap) != null);
    }

    private PermissionResponse response() {
        return target instanceof PermissionResponse ? (PermissionResponse) target : null;
    }

    /**
     * The step for one permission from the server's screens, tried in the order of their intent
     * types; with none that opens here the step keeps intentType -1 and no intent.
     */
    private OnboardingParams fromServerData(Context context, int permissionType, Map<Integer, Intent> screens) {
        OnboardingParams params = new OnboardingParams(permissionType);
        params.tag = vendorTag();
        params.languageCode = PermissionGuide.getSystemLanguage();
        Map.Entry<Integer, Intent> screen = firstResolvable(context, screens);
        if (screen != null) {
            params.intent = screen.getValue();
            params.intentType = screen.getKey();
            ResolveInfo info = context.getPackageManager().resolveActivity(screen.getValue(), 0);
            if (info != null && info.activityInfo != null) {
                params.packageName = info.activityInfo.packageName;
            }
        }
        return params;
    }

    private static Map.Entry<Integer, Intent> firstResolvable(Context context, Map<Integer, Intent> screens) {
        if (screens == null) {
            return null;
        }
        for (Map.Entry<Integer, Intent> entry : new TreeMap<>(screens).entrySet()) {
            if (AppHelper.isIntentResolvable(context, entry.getValue())) {
                return entry;
            }
        }
        return null;
    }

    /** Kind 19: "turn off" removes the device admin; the switch then shows the new state. */
    @Override
    public void runAction() {
        if (kind == 19) {
            FeatureSearchView view = (FeatureSearchView) target;
            DeviceAdminCodecHelper.removeDeviceAdmin(view.activity);
            view.uninstallProtectionSwitch.postDelayed(() -> view.uninstallProtectionSwitch.setChecked(
                    DeviceAdminCodecHelper.isDeviceAdminActive(view.activity)), 500L);
        }
    }

    /** Kind 19: cancel keeps uninstall protection on, as the switch shows. */
    @Override
    public void dismissDialog() {
    }
}
