package unnamed;

import android.app.NotificationManager;

/**
 * Helper class for manipulating {@link NotificationManager} options
 */
public abstract class NotificationHelper {

    public static boolean isNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    public static int getImportance(NotificationManager notificationManager) {
        return notificationManager.getImportance();
    }
}
