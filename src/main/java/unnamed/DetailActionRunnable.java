package unnamed;

import android.content.Intent;

import com.talvelor.notification.activity.NotificationLockDetailActivity;

/**
 * Runs shortly after "open app" on a locked app's notification detail: the app is opened at its
 * launch screen, and the detail screen closes.
 */
public final class DetailActionRunnable implements Runnable {
    private final NotificationLockDetailActivity activity;
    private final byte kind;

    public DetailActionRunnable(NotificationLockDetailActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.mPackageName);
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(launch);
        }
        activity.finish();
    }
}
