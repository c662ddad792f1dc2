// Stand-in for com.google.android.gms.ads.AdListener of the Google Mobile Ads SDK, which is not on the class path.
// The callbacks of a banner or native load; the stand-in views only ever call onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
