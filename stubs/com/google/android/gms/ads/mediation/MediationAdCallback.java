// Stand-in for com.google.android.gms.ads.mediation.MediationAdCallback, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.mediation;

public class MediationAdCallback {
    public void reportAdClicked() {
    }

    public void reportAdImpression() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void f() {
    }

    public void e() {
    }
}
