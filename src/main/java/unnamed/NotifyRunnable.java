package unnamed;

import android.widget.Toast;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.notification.activity.NotificationLockManagerActivity;

/**
 * Shows, once, the hint that follows the first "hide all" (kind 11) or "unhide all" (kind 12) on
 * the notification lock screen; nothing when the screen is already finishing.
 */
public final class NotifyRunnable implements Runnable {
    private final NotificationLockManagerActivity activity;
    private final byte kind;

    public NotifyRunnable(NotificationLockManagerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        int text = kind == 11 ? R.string.notify_hide_all_tip : R.string.notify_unhide_all_tip;
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
