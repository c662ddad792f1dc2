// Stand-in for com.android.billingclient.api.BillingClientStateListener of the Google Play Billing Library, which is
// not on the class path: hears the end of a connection attempt and the loss of the connection.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
