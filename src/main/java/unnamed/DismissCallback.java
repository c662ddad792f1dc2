package unnamed;

import com.talvelor.notification.activity.NotificationLockManagerActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * Hears that a dialog or popup went away. activity is the notification-lock screen for the callbacks made
 * there, whose dismissal lets that screen finish.
 */
public abstract class DismissCallback extends BasePopupWindow.OnDismissListener {
    public NotificationLockManagerActivity activity;

    public abstract void onDismiss();
}
