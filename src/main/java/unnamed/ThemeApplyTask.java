/*
 * Applies the previewed theme on the theme detail screen, but only while that screen is still
 * alive.
 */
package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;

/** Applies the previewed theme once the user became a subscriber (kind 8). */
public final class ThemeApplyTask implements Runnable {
    public final ThemeDetailActivity activity;
    public final byte kind;

    public ThemeApplyTask(ThemeDetailActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A finishing or destroyed activity is skipped, so the pending flag and the theme stay
        // untouched after the screen closes.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ThemeDetailActivity.subscriptionPending = false;
            activity.purchaseHandled = true;
            activity.applyUnlockedTheme();
        }
    }
}
