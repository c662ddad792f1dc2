// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest extends com.google.android.gms.ads.AdRequest {
    public AdManagerAdRequest() {
    }

    public AdManagerAdRequest(com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder p0) {
    }

    public static class Builder {
    }
}
