// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdView, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.admanager;

public class AdManagerAdView {
    public com.google.android.gms.ads.internal.client.zzek a;

    public AdManagerAdView() {
    }

    public AdManagerAdView(android.content.Context p0) {
    }

    public java.lang.Object getContext() {
        return null;
    }

    public void loadAd(com.google.android.gms.ads.admanager.AdManagerAdRequest p0) {
    }
}
