package notification;

import android.content.Context;

import unnamed.NotificationHelper;

/**
 * The debug screen's view of the app's notification permission: asks {@link NotificationHelper},
 * and names the extra with which the system notification settings are opened for this app.
 */
public final class NotificationSettingHelper {
    /** The value of the second extra of the notification settings intent: this app's package. */
    public static final String settingsExtra = "applock.lockapps.fingerprint.password.locker";

    private NotificationSettingHelper() {
    }

    public static NotificationHelper getInstance() {
        return NotificationHelper.getInstance();
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationHelper.getInstance().isNotificationEnabled(context);
    }
}
