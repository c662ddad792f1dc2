// Stand-in for com.google.android.gms.internal.ads.zzeem, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzeem {
    public static java.lang.Object Q5(com.google.android.gms.ads.LoadAdError p0) {
        return null;
    }

    public void M5(com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd p0, java.lang.String p1) {
    }

    public void M5(com.google.android.gms.ads.BaseAdView p0, java.lang.String p1) {
    }

    public void M5(com.google.android.gms.ads.rewarded.RewardedAd p0, java.lang.String p1) {
    }

    public void N5(java.lang.Object p0) {
    }
}
