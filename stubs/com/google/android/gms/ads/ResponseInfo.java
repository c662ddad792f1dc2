// Stand-in for com.google.android.gms.ads.ResponseInfo of the Google Mobile Ads SDK, which is not on the class path.
// Describes the response of a load; since no ad is ever served, no view or ad hands one out.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String adapterClassName;

    public ResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    /** The class name of the mediation adapter that served the ad. */
    public String a() {
        return adapterClassName;
    }
}
