/*
 * Turns every subscription callback (checked, updated, closed, cancelled or denied) into one
 * redraw of the settings screen, whatever its arguments. Each redraw is posted to the UI thread
 * through ThreadUtils.runOnUiThread.
 */
package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

/** The settings screen's subscription callback: any news of the subscription redraws the settings. */
public final class SettingsSubscriptionCallback implements SubscriptionCallback {
    public final SettingsActivity activity;

    public SettingsSubscriptionCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    private void refresh() {
        ThreadUtils.runOnUiThread(() -> {
            // The activity's state is checked when the posted work runs, not when the callback
            // arrives, so a screen closed in between is not refreshed.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.refreshSettings();
            }
        });
    }

    @Override
    public void onSubscriptionChecked(boolean subscribed) {
        refresh();
    }

    @Override
    public void onSubscriptionsUpdated(CopyOnWriteArrayList offers) {
        refresh();
    }

    @Override
    public void onSubscriptionClosed() {
        refresh();
    }

    @Override
    public void onSubscriptionCancelled() {
        refresh();
    }

    @Override
    public void onSubscriptionDenied() {
        refresh();
    }
}
