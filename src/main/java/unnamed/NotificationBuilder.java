package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * A notification builder whose parts are set as fields (custom views, priority, tap action) and
 * carried over when {@link #build()} runs. {@link #notification} is the notification being built
 * (small icon and flags are set on it).
 */
public final class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification;
    public RemoteViews contentView;
    public RemoteViews bigContentView;
    public int priority;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.notification = mNotification;
    }

    /** Sets or clears flag on the notification's flags. */
    public void setFlag(int flag, boolean value) {
        if (value) {
            notification.flags |= flag;
        } else {
            notification.flags &= ~flag;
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
        return super.build();
    }
}
