package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;

/**
 * Work that LockAppActivity posts to its views and handler, chosen by kind:
 * 0 face unlock is on: the intruder camera is let go, as the overlay lock does before face unlock;
 * 1 the knock pad got its first tap: the same as the first step on the PIN/pattern pad;
 * 2 the theme image is fitted again (after a configuration change);
 * 3 the content is laid out: the lock pad is set up;
 * 4 the screen came back: the ad area is refreshed, as after a configuration change.
 */
public final class LockAppActivityTask implements Runnable {
    public final LockAppActivity activity;
    public final byte kind;

    public LockAppActivityTask(LockAppActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        LockAppActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.releaseIntruderCamera();
                return;
            case 1:
                new TypedCallbackAdapter(activity, (byte) 0).onProgress(0);
                return;
            case 2:
                activity.adjustThemeImage();
                return;
            case 3:
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.setupLockPad();
                }
                return;
            default:
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (!activity.isLockMode) {
                    activity.refreshAdLayout();
                    return;
                }
                if (activity.isPreviewMode || activity.isLockHidden()) {
                    return;
                }
                activity.currentAdLayout().setVisibility(View.VISIBLE);
                activity.showLockAd();
                activity.loadLockAd();
        }
    }
}
