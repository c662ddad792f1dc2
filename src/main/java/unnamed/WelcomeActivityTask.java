package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.notification.activity.NotificationLockWelcomeActivity;

/**
 * Work of the notification-lock welcome screen while the user is in the system settings for
 * notification access. Type 0: a toast tells what to switch on there. Type 1 (own thread):
 * checks every half second whether access was granted; then the welcome screen comes back to
 * the front and hears about it.
 */
public final class WelcomeActivityTask implements Runnable {
    public static final long POLL_INTERVAL_MS = 500L;
    /** The check gives up after two minutes. */
    public static final int MAX_POLLS = 240;

    public final NotificationLockWelcomeActivity activity;
    public final byte type;

    public WelcomeActivityTask(NotificationLockWelcomeActivity activity, byte type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            AppUtils.showToastById(R.string.notification_access_guide, activity);
            return;
        }
        activity.pollingStarted = true;
        try {
            for (int poll = 0; poll < MAX_POLLS && activity.waitingForPermission; poll++) {
                if (CommonUtils.isNotificationListenerEnabled()) {
                    activity.waitingForPermission = false;
                    new Handler(Looper.getMainLooper()).post(() -> {
                        Intent intent = new Intent(activity, NotificationLockWelcomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        activity.startActivity(intent);
                        activity.onListenerEnabled(false);
                    });
                    return;
                }
                Thread.sleep(POLL_INTERVAL_MS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            activity.pollingStarted = false;
        }
    }
}
