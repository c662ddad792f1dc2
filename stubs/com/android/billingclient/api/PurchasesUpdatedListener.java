// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener of the Google Play Billing Library, which is
// not on the class path: hears the purchases a purchase flow reports.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
