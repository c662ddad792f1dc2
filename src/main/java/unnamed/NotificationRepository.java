package unnamed;

import java.util.ArrayList;

/** The hidden notifications the notification lock screens show, kept while the app runs. */
public final class NotificationRepository {
    public static final NotificationRepository INSTANCE = new NotificationRepository(null, (byte) 0);

    public final AppLockManager lockManager;
    public final byte kind;
    public final ArrayList notifications = new ArrayList();

    public NotificationRepository(AppLockManager lockManager, byte kind) {
        this.lockManager = lockManager;
        this.kind = kind;
    }

    public ArrayList getNotifications() {
        return notifications;
    }
}
