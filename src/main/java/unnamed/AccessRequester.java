package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Asks for usage access, which the lock needs to see the app in front: without it the system's usage-access
 * settings are opened for this app. from tells which screen asked; done runs at once when access is granted.
 */
public final class AccessRequester {
    /** The screen that asked last. */
    public int from;

    public void request(Activity activity, int from, Runnable done) {
        this.from = from;
        if (PermissionGuide.hasUsageStatsPermission(activity)) {
            if (done != null) {
                done.run();
            }
            return;
        }
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        }
    }
}
