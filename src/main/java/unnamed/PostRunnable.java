package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDownloadActivity;

/**
 * Steps the theme-download screen posts for later, by kind: 0, 1 and 3 fit the layout to the screen
 * (after the ad container, the content or the configuration changed); 2 opens the downloaded theme.
 */
public final class PostRunnable implements Runnable {
    public final ThemeDownloadActivity activity;
    public final byte kind;

    public PostRunnable(ThemeDownloadActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (kind == 2) {
            activity.openThemeDetail();
            return;
        }
        activity.adjustLayout();
    }
}
