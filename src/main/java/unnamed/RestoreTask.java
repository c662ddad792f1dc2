package unnamed;

import applock.lockapps.fingerprint.password.locker.ads.SubscriptionLife;

import java.util.List;

/**
 * Registered with Holder when the subscription screen is created again while a purchase of the saved plan
 * may be under way: reported purchases make the screen check the owned purchases again, errors are shown.
 */
public final class RestoreTask implements PurchaseCallback {
    public final SubscriptionLife life;
    public final String productId;

    public RestoreTask(SubscriptionLife life, String productId) {
        this.life = life;
        this.productId = productId;
    }

    @Override
    public void onResult(List purchases) {
        if (purchases != null && !purchases.isEmpty()) {
            life.refresh();
        }
    }

    @Override
    public void onError2(String message) {
        life.notifyError(productId + ":" + message, true);
    }
}
