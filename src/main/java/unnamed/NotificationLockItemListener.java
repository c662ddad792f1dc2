package unnamed;

import com.talvelor.notification.activity.NotificationLockManagerActivity;

/** Listens to the locked-apps page of the notification lock manager: a change refreshes it. */
public final class NotificationLockItemListener {
    public final NotificationLockManagerActivity activity;

    public NotificationLockItemListener(NotificationLockManagerActivity activity) {
        this.activity = activity;
    }

    public void onItemChanged(MediaItem item) {
        if (activity.isAlive()) {
            activity.refreshList();
        }
    }
}
