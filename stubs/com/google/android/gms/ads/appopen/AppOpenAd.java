// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.appopen;

public class AppOpenAd {
    public java.lang.Object a() {
        return null;
    }

    public void d() {
    }

    public void c(java.lang.Object p0) {
    }

    public static class AppOpenAdLoadCallback {
        public java.lang.Object wrapper;

        public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError p0) {
        }

        public void onAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd p0) {
        }
    }
}
