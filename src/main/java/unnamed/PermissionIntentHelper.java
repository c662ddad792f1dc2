package unnamed;

import android.app.Activity;

import applock.lockapps.fingerprint.password.locker.bean.PermissionIntent;

/** Opens the maker's settings screen for a permission when its own intent could not be started. */
public final class PermissionIntentHelper {
    private PermissionIntentHelper() {
    }

    /** Returns whether a fallback settings screen was opened. */
    public static boolean openFallback(Activity activity, PermissionIntent permission) {
        OnboardingParams params = new OnboardingParams(permission.permissionType);
        params.intent = permission.intent;
        params.intentType = permission.intentType;
        return PermissionGuide.openPermissionSettings(activity, params);
    }
}
