package unnamed;

import android.content.Context;

/**
 * The paid state as the billing checks see it: whether the user is premium (the app's subscription
 * flag) and whether the bought plan is a one-time lifetime purchase.
 */
public final class PremiumPrefs {
    private static volatile PremiumPrefs instance;

    private final Context context;

    private PremiumPrefs(Context context) {
        this.context = context;
    }

    public static PremiumPrefs get(Context context) {
        if (instance == null) {
            synchronized (PremiumPrefs.class) {
                if (instance == null) {
                    instance = new PremiumPrefs(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static boolean isPremium(Context context) {
        return AppLockManager.isSubscribed(context);
    }

    public static void setPremium(Context context, boolean premium) {
        AppLockManager.setSubscription(context, premium);
    }

    /** True when the plan recorded at purchase time is the one-time (lifetime) one. */
    public boolean isLifetime() {
        return LockPrefs.getInstance().getSubscriptionType(context) == 1;
    }
}
