// Stand-in for com.android.billingclient.api.BillingClient of the Google Play Billing Library, which is not on the
// class path. There is no billing service here: a connection attempt reports BILLING_UNAVAILABLE to the caller's
// listener, every query answers SERVICE_DISCONNECTED with an empty list, so the app stays unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Unlike the Play Billing Library, whose built client binds to the Play Store service, build()
 * here always returns UnavailableClient. No connection ever succeeds, onBillingServiceDisconnected
 * is never called, and each answer is posted to the main looper, so a caller only sees it after
 * that looper runs.
 */
public abstract class BillingClient {

    /** Response codes of billing results (the values of the Play Billing Library). */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
    }

    /** Product types of the Play Billing Library. */
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new UnavailableClient();
        }
    }

    /** The client of a device without a billing service: answers every call on the main thread. */
    private static final class UnavailableClient extends BillingClient {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        private static BillingResult result(int code, String message) {
            return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
        }

        private static BillingResult disconnected() {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            BillingResult unavailable = result(BillingResponseCode.BILLING_UNAVAILABLE,
                    "Billing service unavailable on device.");
            mainHandler.post(() -> listener.onBillingSetupFinished(unavailable));
        }

        @Override
        public void endConnection() {
            mainHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            mainHandler.post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // Unlike the library, no purchase screen opens, and the PurchasesUpdatedListener given
            // to the builder is never called.
            return disconnected();
        }
    }
}
