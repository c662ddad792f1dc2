/*
 * Adds the "Permissions" section with one true/false row per permission the lock relies on. Each
 * row is read from its own system source.
 */
package debugpage;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import unnamed.DeviceAdminCodecHelper;

/** Debug page: the permissions the lock needs (usage access, overlay, notifications, device admin). */
public final class DebugPermissionState {
    public void appendTo(StringBuilder out, Context context) {
        BodyFragment.section(out, "Permissions");
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Usage access is an app op, not a runtime permission, so it is checked through
        // AppOpsManager. Only MODE_ALLOWED counts, so MODE_DEFAULT also shows false.
        boolean usage = appOps != null && appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        BodyFragment.line(out, "usage access", usage);
        BodyFragment.line(out, "draw over apps", Settings.canDrawOverlays(context));
        BodyFragment.line(out, "notifications", NotificationManagerCompat.from(context).areNotificationsEnabled());
        // The check is delegated to DeviceAdminCodecHelper.
        BodyFragment.line(out, "device admin", DeviceAdminCodecHelper.isDeviceAdminActive(context));
    }
}
