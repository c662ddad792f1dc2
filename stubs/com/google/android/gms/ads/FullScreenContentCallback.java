// Stand-in for com.google.android.gms.ads.FullScreenContentCallback of the Google Mobile Ads SDK, which is not on the
// class path. The callbacks of a shown full-screen ad; no ad is ever loaded here, so none is ever called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
