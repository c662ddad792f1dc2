package applock.lockapps.fingerprint.password.locker.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;

import unnamed.Holder;
import unnamed.MultiHolder;
import unnamed.ObjectHolderAdapter;
import unnamed.PurchaseQueryCallback;
import unnamed.StringUtils;

/**
 * The one-time "remove ads" purchase of one screen: on resume it checks with the billing library whether the
 * product is owned (ObjectHolderAdapter stores the result in AdInfoStore), and startPurchase buys it.
 */
public final class IabLife implements DefaultLifecycleObserver {

    /** What the screen hears. */
    public interface IabStateListener {
        /** The purchase cannot be made here (the store app does not support it). */
        void onPurchaseChecked();

        /** The product was bought or found owned. */
        void onPurchaseUpdated();
    }

    public final Context context;
    public IabStateListener listener;
    /** Where the purchase was started from, for the analytics events of the purchase. */
    public String source;

    public IabLife(Activity activity, IabStateListener listener) {
        this.context = activity.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        ObjectHolderAdapter check = new ObjectHolderAdapter(this, (byte) 0);
        Holder.getInstance().queryPurchases(context, new PurchaseQueryCallback() {
            @Override
            public void onPurchasesUpdated(ArrayList purchases) {
                check.onSubscriptionCheck(purchases);
            }

            @Override
            public void onAuthError(String message) {
                check.onMessage(message);
            }
        });
    }

    /** Loads the "remove ads" product and starts its purchase from the activity. */
    public void startPurchase(Activity activity) {
        ArrayList<String> products = new ArrayList<>();
        products.add(StringUtils.decodeString("", ""));
        Holder.getInstance().querySkuDetails(activity, products, BillingClient.ProductType.INAPP,
                new MultiHolder(activity, this, (byte) 7));
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        listener = null;
    }
}
