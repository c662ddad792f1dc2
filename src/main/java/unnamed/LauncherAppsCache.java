/*
 * Keeps a static list of AppInfo entries, one per package that has a MAIN-action activity,
 * skipping the calling app, and offers a resource-string lookup that yields an empty string on any
 * failure. refreshLauncherPackages clears the list first, so a failed or empty query leaves it
 * empty.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class LauncherAppsCache {
    /**
     * Shared static list, cleared and refilled in place on each refresh, so holders of it see the
     * new contents.
     */
    public static final ArrayList launcherPackages = new ArrayList<>();

    public static String getStringResource(int resourceId) {
        try {
            String localizedString = DebugLog.getAppContext().getResources().getString(resourceId);
            localizedString.getClass();
            return localizedString;
        } catch (Exception ignored) {
            // Any failure, such as a missing resource id, gives an empty string instead of an
            // exception.
            return "";
        }
    }

    public static void refreshLauncherPackages(Context context) {
        ArrayList packages = launcherPackages;
        context.getClass();
        try {
            packages.clear();
            List<ResolveInfo> resolvedActivities = null;
            try {
                Intent mainIntent = new Intent("android.intent.action.MAIN", null);
                // Flag 131072 is PackageManager.MATCH_ALL, so results are not limited to
                // default-category activities; on failure resolvedActivities stays null and the
                // method returns.
                resolvedActivities = context.getPackageManager().queryIntentActivities(mainIntent, 131072);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (resolvedActivities == null || resolvedActivities.isEmpty()) {
                return;
            }

            for (ResolveInfo resolveInfo : resolvedActivities) {
                String packageName = resolveInfo.activityInfo.packageName;
                if (TextUtils.isEmpty(packageName)) {
                    continue;
                }

                // The calling app's own package is never added.
                if (TextUtils.equals(packageName, context.getPackageName())) {
                    continue;
                }

                packageName.getClass();
                AppInfo appInfo = new AppInfo();
                appInfo.packageName = packageName;

                // A new AppInfo is added only when contains finds no equal entry, so duplicate
                // suppression rests on AppInfo's equals.
                if (!packages.contains(appInfo)) {
                    packages.add(appInfo);
                }
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
