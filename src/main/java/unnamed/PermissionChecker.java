package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

/** The notification permission: asked for at run time from Android 13 on. */
public final class PermissionChecker {
    private static volatile PermissionChecker instance;

    /** Last state seen by {@link #refresh}; null before the first check. */
    private Boolean lastGranted;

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

    /** Whether this Android version asks the user for the permission. */
    public boolean isRequired() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public boolean isGranted(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void refresh(Context context) {
        lastGranted = isGranted(context);
    }

    /** "granted", "denied", or "unknown" before the first refresh. */
    public String getState(Context context) {
        Boolean granted = lastGranted;
        if (granted == null) {
            return "unknown";
        }
        return granted ? "granted" : "denied";
    }
}
