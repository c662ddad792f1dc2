package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;

/**
 * Delayed steps of the theme preview: kind 1 ends the wait for the rewarded video, kind 7 finishes
 * loading the preview image once the enter animation is over.
 */
public final class ThemeDetailTask implements Runnable {
    public final ThemeDetailActivity activity;
    public final byte kind;

    public ThemeDetailTask(ThemeDetailActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (kind == 1) {
            activity.onRewardTimeout();
        } else {
            activity.onPreviewLoaded();
        }
    }
}
