package billing;

import android.content.Context;

import unnamed.AppLockManager;
import unnamed.Holder;
import unnamed.PurchaseQueryCallback;

/**
 * Debug tool of the billing: drops the app's own record of a subscription and asks the billing
 * library which purchases it still reports as owned.
 */
public final class BillingManager {
    private static final BillingManager INSTANCE = new BillingManager();

    private BillingManager() {
    }

    public static BillingManager getInstance() {
        return INSTANCE;
    }

    /** The callback hears the purchases that the billing library still owns (or its error). */
    public void clearPurchases(Context context, PurchaseQueryCallback callback) {
        AppLockManager.setSubscription(context, false);
        Holder.getInstance().queryPurchases(context, callback);
    }
}
