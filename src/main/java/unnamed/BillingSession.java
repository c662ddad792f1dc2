package unnamed;

import android.app.Activity;

import applock.lockapps.fingerprint.password.locker.ads.SubscriptionLife;

import com.android.billingclient.api.Purchase;

/** One purchase of the subscription: the screen's SubscriptionLife, the activity it runs from and the product. */
public final class BillingSession {
    public final SubscriptionLife subscription;
    public final Activity activity;
    public final ProductInfo product;

    public BillingSession(SubscriptionLife subscription, Activity activity, ProductInfo product) {
        this.subscription = subscription;
        this.activity = activity;
        this.product = product;
    }

    /** Whether the billing library reports the purchase as purchased (not pending). */
    public static boolean isValid(Purchase purchase) {
        return Holder.isPurchased(purchase);
    }
}
