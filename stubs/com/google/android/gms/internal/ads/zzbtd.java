// Stand-in for com.google.android.gms.internal.ads.zzbtd, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzbtd {
    public zzbtd() {
    }

    public zzbtd(android.content.Context p0, java.lang.String p1) {
    }

    public com.google.android.gms.internal.ads.zzbtd.AType a() {
        return null;
    }

    public void g(com.google.android.gms.ads.OnPaidEventListener p0) {
    }

    public void h(com.google.android.gms.ads.internal.client.zzeh p0, com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback p1) {
    }

    public static class AType {
        public java.lang.Object a() {
            return null;
        }
    }
}
