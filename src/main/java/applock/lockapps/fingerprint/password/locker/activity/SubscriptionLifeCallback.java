/*
 * Routes all five subscription callbacks to one refresh, which rebuilds the home screen's options
 * menu on the UI thread.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.SubscriptionCallback;
import unnamed.ThreadUtils;

/** The home screen's subscription callback: any news of the subscription rebuilds the menu that shows it. */
public final class SubscriptionLifeCallback implements SubscriptionCallback {
    public final HomeActivity activity;

    public SubscriptionLifeCallback(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Whatever thread a callback arrives on, the menu is invalidated through
     * ThreadUtils.runOnUiThread, and only while the activity is neither finishing nor destroyed.
     * invalidateOptionsMenu makes Android prepare the menu again.
     */
    private void refresh() {
        ThreadUtils.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.invalidateOptionsMenu();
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
