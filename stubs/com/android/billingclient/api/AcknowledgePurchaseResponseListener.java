// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener of the Google Play Billing Library,
// which is not on the class path: hears the answer of a purchase acknowledgement.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
