/*
 * Lays the settings screen out again by updating its content padding and then its title heights.
 */
package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;

/** Lays the settings screen out again after a configuration change (kind 29). */
public final class SettingsRefreshRunnable implements Runnable {
    public final SettingsActivity activity;
    public final byte kind;

    public SettingsRefreshRunnable(SettingsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The work is skipped when the activity is already finishing or destroyed, so a late run
        // does not touch a screen that is going away.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.updateContentPadding();
        activity.adjustTitleHeights();
    }
}
