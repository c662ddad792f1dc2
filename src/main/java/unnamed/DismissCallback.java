package unnamed;

import com.talvelor.notification.activity.NotificationLockManagerActivity;

/**
 * Hears that a dialog went away. activity is the notification-lock screen for the callbacks made
 * there, whose dismissal lets that screen finish.
 */
public abstract class DismissCallback {
    public NotificationLockManagerActivity activity;

    public abstract void onDismiss();
}
