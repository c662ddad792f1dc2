// Stand-in for com.google.android.gms.ads.AdListener, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError p0) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdOpened() {
    }
}
