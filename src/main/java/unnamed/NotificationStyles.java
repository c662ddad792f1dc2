/*
 * Factory that returns a new platform Notification.DecoratedCustomViewStyle on each call.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationStyles {

    public static Notification.Style createDecoratedCustomViewStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }
}
