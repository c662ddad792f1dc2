package z8;

import android.content.Context;

import unnamed.AppLockManager;

/** The subscription state that the home screen's premium entry is shown by. */
public final class SubscriptionChecker {
    private SubscriptionChecker() {
    }

    public static boolean isSubscribed(Context context) {
        return AppLockManager.isSubscribed(context);
    }

    /** Subscriptions can be bought on this device. */
    public static boolean isAvailable(Context context) {
        return AppLockManager.isSubscriptionSupported(context);
    }
}
