/*
 * Runs one billing request on Holder's connected client, with the mode fixed by the constructor
 * used. A request holding a purchase acknowledges it and only logs the answer. A request without
 * one queries the owned in-app products, then the subscriptions, and gives the merged list to the
 * callback. Errors, whether from connecting or from either query, go to the callback's
 * onAuthError.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

/**
 * A request Holder runs on its connected billing client: either the query of the owned purchases (in-app
 * products and subscriptions), or the acknowledgement of one purchase.
 */
public final class BillingRequest implements BillingClientCallback {
    public final Holder holder;
    public final Context context;
    public final PurchaseQueryCallback callback;
    public final Purchase purchase;

    public BillingRequest(Holder holder, Context context, PurchaseQueryCallback callback) {
        this.holder = holder;
        this.context = context;
        this.callback = callback;
        this.purchase = null;
    }

    public BillingRequest(Holder holder, Purchase purchase, Context context) {
        this.holder = holder;
        this.context = context;
        this.callback = null;
        this.purchase = purchase;
    }

    @Override
    public void onClientReady(BillingClient client) {
        // Only the second constructor sets a purchase, so a non-null purchase means
        // acknowledgement and null means the owned-purchase query.
        if (purchase != null) {
            acknowledge(client);
        } else {
            queryOwned(client);
        }
    }

    @Override
    public void onClientError(String message) {
        // Acknowledgement requests carry no callback, so a connection error for them is dropped
        // here.
        if (callback != null) {
            callback.onAuthError(message);
        }
    }

    private void acknowledge(BillingClient client) {
        // Pending purchases and ones already acknowledged are skipped without any callback or log
        // entry.
        if (!Holder.isPurchased(purchase) || purchase.isAcknowledged()) {
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        // The acknowledgement result is only logged, as its response code followed by " # " and
        // the code's description; nothing reaches a caller.
        client.acknowledgePurchase(params, result -> Holder.logBillingEvent(context,
                "acknowledgePurchase " + result.getResponseCode() + " # "
                        + Holder.describeResponseCode(result.getResponseCode())));
    }

    private void queryOwned(BillingClient client) {
        QueryPurchasesParams inApp = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build();
        // The subscription query starts only inside the in-app callback and only after an OK
        // result, so a failure ends the chain and the callback hears exactly one outcome.
        client.queryPurchasesAsync(inApp, (inAppResult, inAppPurchases) -> {
            if (!isOk(inAppResult)) {
                fail(inAppResult);
                return;
            }
            QueryPurchasesParams subs = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS).build();
            client.queryPurchasesAsync(subs, (subsResult, subsPurchases) -> {
                if (!isOk(subsResult)) {
                    fail(subsResult);
                    return;
                }
                // The merged list holds the in-app purchases first, then the subscriptions; a null
                // list from either query counts as empty.
                ArrayList<Purchase> owned = new ArrayList<>();
                addAll(owned, inAppPurchases);
                addAll(owned, subsPurchases);
                Holder.logBillingEvent(context, "queryPurchase OK");
                callback.onPurchasesUpdated(owned);
            });
        });
    }

    /**
     * A null result counts as a failure, just like any response code other than OK.
     */
    private static boolean isOk(BillingResult result) {
        return result != null && result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    private static void addAll(ArrayList<Purchase> into, List<Purchase> purchases) {
        if (purchases != null) {
            into.addAll(purchases);
        }
    }

    private void fail(BillingResult result) {
        String message = result == null ? "queryPurchase error:billingResult == null"
                : "queryPurchase error:" + result.getResponseCode() + " # "
                        + Holder.describeResponseCode(result.getResponseCode());
        Holder.logBillingEvent(context, message);
        callback.onAuthError(message);
    }
}
