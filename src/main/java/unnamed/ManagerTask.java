package unnamed;

import com.talvelor.notification.activity.NotificationLockManagerActivity;

/** Work posted for the notification lock manager screen, told apart by kind. No kind is written here yet: running one throws. */
public final class ManagerTask implements Runnable {
    public final NotificationLockManagerActivity activity;
    public final byte kind;

    public ManagerTask(NotificationLockManagerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new IllegalStateException("ManagerTask kind " + kind + " is not written");
    }
}
