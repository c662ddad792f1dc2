/*
 * Promotes a service to the foreground with a notification and service type, and catches the two
 * exceptions the platform can raise when that start is refused.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundServiceCompat2 {

    // A refused start is swallowed instead of being rethrown.
    public static void startForegroundCompat(
            Service service,
            int notificationId,
            Notification notification,
            int foregroundServiceType) {
        try {
            service.startForeground(notificationId, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            // Both catch branches only fetch the Logger5 instance, and the exception goes no
            // further, so the caller cannot tell whether the service actually reached the
            // foreground.
            Logger5 logger = Logger5.get();
            logger.getClass();
        } catch (SecurityException e) {
            Logger5 logger = Logger5.get();
            logger.getClass();
        }
    }
}
