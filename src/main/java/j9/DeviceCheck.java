package j9;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import unnamed.ConfigUtils;
import unnamed.VaultPreferences;

/** Facts about the device and the app's remote switches that the home screen and the permission flow check. */
public final class DeviceCheck {

    private DeviceCheck() {
    }

    /** How many times the home screen has been opened, as stored under "home_launch_count". */
    public static int getLaunchCount(Context context) {
        return VaultPreferences.getInstance().readInt(0, context, "home_launch_count");
    }

    /** A remote-config switch given as "true"/"1"; off when unset. */
    public static boolean getRemoteFlag(Context context, String key) {
        String value = ConfigUtils.getConfigString(context, key, "");
        return TextUtils.equals("1", value) || "true".equalsIgnoreCase(value);
    }

    /** Whether the user restricted the app's background work in the system settings. */
    public static boolean isRestricted(Context context) {
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isBackgroundRestricted();
    }

    /** Whether the device is a low-memory device, on which extra ad work is skipped. */
    public static boolean isOptimized(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }

    /** Whether the remote config turns the reset of the ad state on return off. */
    public static boolean isStateResetBlocked(Context context) {
        return getRemoteFlag(context, "block_state_reset");
    }

    /** Whether the system shows navigation buttons (not gesture navigation), so screens keep a bottom inset. */
    public static boolean needsBottomPadding(Context context) {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0) != 2;
        } catch (Exception e) {
            return true;
        }
    }

    /** Whether the device supports device administrators, which uninstall protection needs. */
    public static boolean supportsUninstallProtection(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_DEVICE_ADMIN);
    }
}
