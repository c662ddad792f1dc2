// Stand-in for com.android.billingclient.api.PurchasesResponseListener of the Google Play Billing Library, which is
// not on the class path: hears the answer of a purchase query.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
