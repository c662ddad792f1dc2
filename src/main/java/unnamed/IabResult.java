package unnamed;

import android.app.Activity;

import applock.lockapps.fingerprint.password.locker.ads.IabLife;

import java.util.List;

/**
 * Registered with Holder when a screen of the "remove ads" purchase is created again (or has its purchase
 * listener set up): purchases the billing library reports are handled as the result of that purchase.
 */
public final class IabResult implements PurchaseCallback {
    private final PurchaseCallback purchaseResult;

    public IabResult(IabLife life, Activity activity) {
        this.purchaseResult = new TypedHolder2(new MultiHolder(activity, life, (byte) 7), (byte) 18);
    }

    @Override
    public void onResult(List purchases) {
        purchaseResult.onResult(purchases);
    }

    @Override
    public void onError2(String message) {
        purchaseResult.onError2(message);
    }
}
