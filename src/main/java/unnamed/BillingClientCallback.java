package unnamed;

import com.android.billingclient.api.BillingClient;

/** A billing request waiting for Holder's billing client: run once it is connected, or told why it is not. */
public interface BillingClientCallback {
    void onClientReady(BillingClient client);

    void onClientError(String message);
}
