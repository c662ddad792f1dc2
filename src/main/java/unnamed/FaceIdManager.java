/*
 * Tells whether face unlock is usable on the device, and builds ad requests from a JSON list.
 * isFaceIdCapable stores the application context. isEnrolled uses that context and falls back to
 * AppUtils4.getAppContext() when none is stored, so calling isFaceIdCapable first lets isEnrolled
 * work without the global context. The static request builder shares no state with the face
 * checks.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

/**
 * Whether the device can unlock with the face: the hardware ({@link #isFaceIdCapable}) and an
 * enrolled biometric that apps may use ({@link #isEnrolled}).
 */
public final class FaceIdManager {
    /**
     * Volatile, so the double-checked lock in getInstance gives other threads a fully built
     * instance.
     */
    private static volatile FaceIdManager instance;

    /**
     * Holds the application context rather than an activity, so the singleton keeps no screen
     * alive.
     */
    private Context appContext;

    private FaceIdManager() {
    }

    public static FaceIdManager getInstance() {
        // The unlocked read lets later calls skip the lock. The second check inside the lock stops
        // two racing threads from each creating an instance.
        if (instance == null) {
            synchronized (FaceIdManager.class) {
                if (instance == null) {
                    instance = new FaceIdManager();
                }
            }
        }
        return instance;
    }

    /** True when the device has face authentication hardware. */
    public boolean isFaceIdCapable(Context context) {
        appContext = context.getApplicationContext();
        // FEATURE_FACE exists from Android 10 (API 29), so older versions report false without
        // asking the package manager.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE);
    }

    /** True when a biometric is enrolled that apps may authenticate with. */
    public boolean isEnrolled() {
        Context context = appContext != null ? appContext : AppUtils4.getAppContext();
        // BiometricManager exists from API 29; below that, or with no context at all, the answer
        // is false.
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        BiometricManager manager = context.getSystemService(BiometricManager.class);
        if (manager == null) {
            return false;
        }
        // From Android 11, canAuthenticate takes authenticator types; BIOMETRIC_WEAK also accepts
        // face sensors of a lower security class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
        }
        return manager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * The requests of the ad list adSpecsString names for the account network, in the layout of
     * loadErrorInfo and tagged with the position key of adSlotName.
     */
    public static void addRequests(java.util.ArrayList list, String adSpecsString, LoadErrorInfo loadErrorInfo,
                                   AdSlotName adSlotName) {
        try {
            // A malformed string throws JSONException, caught below; list keeps any entries added
            // before the failure.
            org.json.JSONArray array = new org.json.JSONArray(adSpecsString);
            for (int i = 0; i < array.length(); i++) {
                String entry = array.getString(i);
                if (kotlin.text.StringsKt.startsWith(entry, "", false)) {
                    String id = kotlin.text.StringsKt.replace(entry, "", "", false);
                    if (id.length() != 0) {
                        TypedHolder holder = new TypedHolder(id, (byte) 2);
                        android.os.Bundle extras = (android.os.Bundle) holder.second;
                        extras.putString("account_id", "");
                        // layout_id is added only when a layout is given and its id is nonzero.
                        if (loadErrorInfo != null && loadErrorInfo.layoutId != 0) {
                            extras.putInt("layout_id", loadErrorInfo.layoutId);
                        }
                        if (adSlotName != null) {
                            extras.putString("ad_position_key", adSlotName.name);
                        }
                        list.add(new AdRequestConfig(AccountAdTypes.HOME, entry, holder));
                    }
                } else if (kotlin.text.StringsKt.startsWith(entry, "", false)) {
                    String id = kotlin.text.StringsKt.replace(entry, "", "", false);
                    if (id.length() != 0) {
                        TypedHolder holder = new TypedHolder(id, (byte) 2);
                        ((android.os.Bundle) holder.second).putString("account_id", "");
                        list.add(new AdRequestConfig(AccountAdTypes.INTERSTITIAL, entry, holder));
                    }
                }
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }
}
