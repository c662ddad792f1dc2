// Stand-in for com.google.android.gms.internal.ads.zzbtd, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzbtd {
    public zzbtd() {
    }

    public zzbtd(android.content.Context p0, java.lang.String p1) {
    }

    public java.lang.Object a() {
        return null;
    }

    public void g(com.google.android.gms.tasks.Continuation p0) {
    }

    public void h(java.lang.Object p0, com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback p1) {
    }
}
