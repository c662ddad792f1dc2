// Stand-in for com.android.billingclient.api.ProductDetails of the Google Play Billing Library, which is not on the
// class path: the details of a product read from the billing service's JSON record. The stand-in BillingClient never
// reports one.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    private final String productId;

    public ProductDetails(String originalJson) throws JSONException {
        this.productId = new JSONObject(originalJson).optString("productId");
    }

    public String getProductId() {
        return productId;
    }
}
