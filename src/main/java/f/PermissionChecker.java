package f;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;

import unnamed.PermissionGuide;
import unnamed.VaultPreferences;

/**
 * The system permissions locking needs: usage access, drawing over other apps, the accessibility
 * service and, on Xiaomi devices, starting screens from the background.
 */
public final class PermissionChecker {
    /** Xiaomi's app-op for starting activities from the background. */
    private static final int OP_BACKGROUND_START_ACTIVITY = 10021;

    private static volatile PermissionChecker instance;

    private PermissionChecker() {
    }

    public static PermissionChecker getInstance() {
        if (instance == null) {
            synchronized (PermissionChecker.class) {
                if (instance == null) {
                    instance = new PermissionChecker();
                }
            }
        }
        return instance;
    }

    /** True when the device does not restrict background starts, or the app was allowed them. */
    public static boolean hasBackgroundPermission(Context context) {
        if (!PermissionGuide.getInstance().isXiaomi()) {
            return true;
        }
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Object mode = method.invoke(ops, OP_BACKGROUND_START_ACTIVITY, Process.myUid(), context.getPackageName());
            return mode instanceof Integer && (Integer) mode == AppOpsManager.MODE_ALLOWED;
        } catch (Throwable e) {
            return true;
        }
    }

    /** Opens the vendor screen that allows background starts, else the app's details screen. */
    public static void requestBackground(Activity activity) {
        Intent editor = new Intent("miui.intent.action.APP_PERM_EDITOR");
        editor.setComponent(new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"));
        editor.putExtra("extra_pkgname", activity.getPackageName());
        try {
            activity.startActivity(editor);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            details.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(details);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isUsageGranted(Context context) {
        return PermissionGuide.hasUsageStatsPermission(context);
    }

    public boolean isAccessibilityGranted(Context context) {
        try {
            String services = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            return !TextUtils.isEmpty(services) && services.contains(context.getPackageName() + "/");
        } catch (Exception e) {
            return false;
        }
    }

    public void requestAccessibility(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Whether everything locking needs is granted: usage access, overlay and background starts. */
    public boolean isGranted(Context context) {
        return isUsageGranted(context) && Settings.canDrawOverlays(context) && hasBackgroundPermission(context);
    }

    /** When the lock permissions were first seen granted; 0 if not yet. */
    public long getGrantTime(Context context) {
        return VaultPreferences.getInstance().readLong(context, "permission_grant_time", 0L);
    }

    public void saveGrantTime(Context context) {
        VaultPreferences.getInstance().writeLong(context, "permission_grant_time", System.currentTimeMillis());
    }
}
