// Stand-in for com.google.android.gms.internal.ads.zzbhh, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzbhh {
    public zzbhh() {
    }

    public zzbhh(android.content.Context p0, java.lang.String p1, com.google.android.gms.ads.internal.client.zzeh p2, com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback p3) {
    }

    public void a() {
    }
}
