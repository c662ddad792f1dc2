package unnamed;

import com.talvelor.notification.activity.NotificationLockManagerActivity;

/**
 * Work posted for the notification lock manager screen, told apart by kind. Kind 7 (a second after
 * the tip on the first app was used): the apps and the locked ones are read again.
 */
public final class ManagerTask implements Runnable {
    public final NotificationLockManagerActivity activity;
    public final byte kind;

    public ManagerTask(NotificationLockManagerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 7) {
            throw new IllegalStateException("ManagerTask has no kind " + kind);
        }
        if (!activity.isFinishing()) {
            activity.refreshAppList(0L);
        }
    }
}
