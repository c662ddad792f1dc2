/*
 * Promotes a service to the foreground with a notification and an explicit foreground service
 * type.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;

public abstract class ForegroundServiceCompat {
    public static void startForegroundCompat(Service service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }
}
