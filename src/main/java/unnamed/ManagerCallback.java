package unnamed;

import com.talvelor.notification.activity.NotificationLockManagerActivity;

/** What the app list of the notification-lock manager reports to: the manager screen. */
public final class ManagerCallback {
    public final NotificationLockManagerActivity activity;

    public ManagerCallback(NotificationLockManagerActivity activity) {
        this.activity = activity;
    }
}
