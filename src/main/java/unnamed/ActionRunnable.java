/*
 * Runs one of two small jobs picked by a byte code, depending on which constructor built the
 * instance. Built with an owner and a JS string, it forwards to com.inmobi.media.ub.a when the
 * code is 0, or to ub.b for any other code. Built with the notification-lock screen, it takes the
 * screen path instead.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.notification.activity.NotificationLockMainActivity;

public final class ActionRunnable implements Runnable {
    public final byte actionType;
    public final com.inmobi.media.ub owner;
    public final boolean isVisible;
    public final String js;
    /**
     * Set for the work of the notification-lock screen while the user is in the system settings for
     * notification access: action 0 shows a toast of what to switch on there; action 1 (own thread)
     * checks every half second whether access was granted, then brings the screen back to the front.
     */
    public final NotificationLockMainActivity activity;

    public ActionRunnable(com.inmobi.media.ub owner, boolean isVisible, String js, byte actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.isVisible = isVisible;
        this.js = js;
        this.activity = null;
    }

    public ActionRunnable(NotificationLockMainActivity activity, byte actionType) {
        this.actionType = actionType;
        this.owner = null;
        this.isVisible = false;
        this.js = null;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The activity check comes first, so an activity-built instance never reaches the ub
        // calls, even though its action codes are also 0 and 1.
        if (this.activity != null) {
            runForNotificationScreen();
            return;
        }
        switch (this.actionType) {
            case 0:
                com.inmobi.media.ub.a(this.owner, this.isVisible, this.js);
                break;
            default:
                com.inmobi.media.ub.b(this.owner, this.isVisible, this.js);
        }

    }

    private void runForNotificationScreen() {
        NotificationLockMainActivity screen = this.activity;
        if (this.actionType == 0) {
            AppUtils.showToastById(R.string.notification_access_guide, screen);
            return;
        }
        // checking is set before polling and cleared in finally on every exit (granted, timed out,
        // settings left or interrupted), so the screen can tell whether a poll loop is live.
        screen.checking = true;
        try {
            // The loop ends after MAX_POLLS tries, or as soon as the screen's settingsOpened flag
            // turns false.
            for (int poll = 0; poll < WelcomeActivityTask.MAX_POLLS && screen.settingsOpened; poll++) {
                if (CommonUtils.isNotificationListenerEnabled()) {
                    // The relaunch is posted to the main looper because this loop sleeps off the
                    // main thread, and starting the activity belongs on the UI thread.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        Intent intent = new Intent(screen, NotificationLockMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        screen.startActivity(intent);
                    });
                    return;
                }
                Thread.sleep(WelcomeActivityTask.POLL_INTERVAL_MS);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller; the screen is not brought back in this
            // case.
            Thread.currentThread().interrupt();
        } finally {
            screen.checking = false;
        }
    }
}
