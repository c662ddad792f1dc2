package applock.lockapps.fingerprint.password.locker.activity;

import java.util.ArrayList;

import data.PreloadAdValue;
import unnamed.PurchaseQueryCallback;

/**
 * Hears what the billing library still owns after the debug screen cleared the purchases: the
 * billing state becomes 0 when nothing is left, 1 otherwise, and the screen shows it.
 */
public final class ClearBillingCallback implements PurchaseQueryCallback {
    public final DebugModelActivity activity;

    public ClearBillingCallback(DebugModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(ArrayList purchases) {
        setState(purchases == null || purchases.isEmpty() ? 0 : 1);
    }

    @Override
    public void onAuthError(String message) {
        setState(1);
    }

    private void setState(int state) {
        PreloadAdValue adValue = PreloadAdValue.get(activity);
        adValue.billingState = state;
        adValue.save(activity);
        activity.runOnUiThread(activity::updateClearBillingText);
    }
}
