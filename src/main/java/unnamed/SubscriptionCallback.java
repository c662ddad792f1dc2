package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** What a screen hears from its SubscriptionLife. */
public interface SubscriptionCallback {
    /** The owned purchases were checked: whether the subscription is active. */
    void onSubscriptionChecked(boolean subscribed);

    /** The offers of the subscription product were loaded. */
    void onSubscriptionsUpdated(CopyOnWriteArrayList offers);

    /** A purchase of the subscription completed. */
    void onSubscriptionClosed();

    /** A purchase or restore failed. */
    void onSubscriptionCancelled();

    /** A restore found no subscription to restore. */
    void onSubscriptionDenied();
}
