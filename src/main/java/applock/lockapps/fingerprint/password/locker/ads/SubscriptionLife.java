package applock.lockapps.fingerprint.password.locker.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.Holder;
import unnamed.MultiDelegate;
import unnamed.OfferSelection;
import unnamed.StringUtils;
import unnamed.SubscriptionCallback;
import unnamed.SubscriptionOffer;

/**
 * The subscription state of one screen: it checks the owned purchases through Holder (the billing library
 * decides; the app's own checks read the result), loads the offers of the subscription product and starts
 * its purchase, and reports to the screen's callback while the screen lives.
 */
public final class SubscriptionLife implements DefaultLifecycleObserver {
    public final Context context;
    public SubscriptionCallback callback;
    /** Where the screen was opened from, for the analytics events of the purchase. */
    public String source;
    public final CopyOnWriteArrayList<SubscriptionOffer> offers = new CopyOnWriteArrayList<>();

    public SubscriptionLife(Activity activity, SubscriptionCallback callback) {
        this.context = activity.getApplicationContext();
        this.callback = callback;
    }

    /** Checks the owned purchases once the screen has observed this object. */
    public void start() {
        refresh();
    }

    /** Asks the billing library again which purchases are owned; the result goes to the callback. */
    public void refresh() {
        Holder.getInstance().queryPurchases(context, new MultiDelegate(this, (byte) 12));
    }

    /**
     * Loads the offers of the subscription product. With offersOnly they are handed to the callback; otherwise
     * the offer of the selection is bought from the given activity.
     */
    public void attach(Activity activity, OfferSelection selection, boolean offersOnly) {
        ArrayList<String> products = new ArrayList<>();
        products.add(StringUtils.decodeString("", ""));
        Holder.getInstance().querySkuDetails(activity, products, BillingClient.ProductType.SUBS,
                new Holder(this, offersOnly, selection, activity, (byte) 19));
    }

    /** An offer load or purchase failed; the screen shows it when show is set. */
    public void notifyError(String message, boolean show) {
        Holder.logBillingEvent(context, "subscription error:" + message);
        SubscriptionCallback current = callback;
        if (show && current != null) {
            current.onSubscriptionCancelled();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        callback = null;
    }
}
