// Stand-in for com.android.billingclient.api.QueryPurchasesParams of the Google Play Billing Library, which is not
// on the class path: the product type of a purchase query.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new QueryPurchasesParams(productType);
        }
    }
}
