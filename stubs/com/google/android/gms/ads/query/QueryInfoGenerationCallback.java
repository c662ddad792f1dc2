// Stand-in for com.google.android.gms.ads.query.QueryInfoGenerationCallback of the Google Mobile Ads SDK, which is not
// on the class path.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String errorMessage) {
    }
}
