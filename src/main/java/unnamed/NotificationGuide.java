package unnamed;

import android.content.Context;

/** Remembers that the user went through the notification-access guide and granted the access. */
public final class NotificationGuide {
    private static final NotificationGuide instance = new NotificationGuide();

    private NotificationGuide() {
    }

    public static NotificationGuide getInstance() {
        return instance;
    }

    public void markGranted(Context context) {
        LockPrefs.getInstance().writeBoolean(context, "notification_access_granted", true);
    }
}
