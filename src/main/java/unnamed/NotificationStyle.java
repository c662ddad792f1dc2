package unnamed;

import androidx.core.app.NotificationCompat;

/** The style that draws a notification's custom views inside the system's decoration. kind names the caller's use (5: the saved-notifications summary). */
public final class NotificationStyle extends NotificationCompat.DecoratedCustomViewStyle {
    public final byte kind;

    public NotificationStyle(byte kind, boolean unused) {
        this.kind = kind;
    }
}
