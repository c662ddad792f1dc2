package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * A notification builder whose parts are set as fields (custom views, priority, tap action) and
 * carried over when {@link #build()} runs. {@link #notification} holds the small icon and the flags
 * that {@link #build()} applies to the built notification.
 */
public final class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification;
    public RemoteViews contentView;
    public RemoteViews bigContentView;
    public int priority;
    public PendingIntent contentIntent;
    /** Flags that setFlag turned off, cleared on the built notification. */
    private int clearedFlags;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.notification = new Notification();
    }

    /** Sets or clears flag on the notification's flags. */
    public void setFlag(int flag, boolean value) {
        if (value) {
            notification.flags |= flag;
            clearedFlags &= ~flag;
        } else {
            notification.flags &= ~flag;
            clearedFlags |= flag;
        }
    }

    @Override
    public Notification build() {
        if (contentView != null) {
            setCustomContentView(contentView);
        }
        if (bigContentView != null) {
            setCustomBigContentView(bigContentView);
        }
        setPriority(priority);
        if (contentIntent != null) {
            setContentIntent(contentIntent);
        }
        if (notification.icon != 0) {
            setSmallIcon(notification.icon);
        }
        Notification built = super.build();
        built.flags = (built.flags | notification.flags) & ~clearedFlags;
        return built;
    }
}
