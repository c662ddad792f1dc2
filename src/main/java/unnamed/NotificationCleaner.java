package unnamed;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Removes notifications from the status bar through the connected notification listener of the
 * notification lock (MyNotificationCatchService).
 */
public final class NotificationCleaner {
    public static final Lazy instance = LazyKt.lazy(NotificationCleaner::new);

    /** The listener while it is connected, else null. */
    public static volatile NotificationListenerService service;

    /** Removes one notification; fails when the listener is not connected. */
    public void removeByKey(String key) {
        NotificationListenerService listener = service;
        if (listener == null) {
            throw new IllegalStateException("notification listener not connected");
        }
        listener.cancelNotification(key);
    }

    /** Removes every notification of the package that is still shown. */
    public static void removeByPackage(String packageName) {
        NotificationListenerService listener = service;
        if (listener == null) {
            return;
        }
        StatusBarNotification[] active = listener.getActiveNotifications();
        if (active == null) {
            return;
        }
        for (StatusBarNotification notification : active) {
            if (packageName.equals(notification.getPackageName())) {
                listener.cancelNotification(notification.getKey());
            }
        }
    }
}
