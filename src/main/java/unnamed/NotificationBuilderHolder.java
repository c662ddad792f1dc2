package unnamed;

import android.app.Notification;

/** Gives a notification style the platform builder it applies itself to. */
public final class NotificationBuilderHolder {
    public final Notification.Builder builder;

    public NotificationBuilderHolder(Notification.Builder builder) {
        this.builder = builder;
    }
}
