// Stand-in for com.android.billingclient.api.ProductDetailsResponseListener of the Google Play Billing Library,
// which is not on the class path: hears the answer of a product details query.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, List<ProductDetails> details);
}
