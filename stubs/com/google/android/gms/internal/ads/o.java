// Stand-in for com.google.android.gms.internal.ads.o, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class o {
    public o(java.lang.Object p0, com.google.android.gms.internal.ads.zzeay p1, com.google.android.gms.internal.ads.zzdjp p2, com.google.android.gms.internal.ads.zzdcz p3, com.google.android.gms.internal.ads.zzeqk p4, com.google.android.gms.internal.ads.zzfiy p5, com.google.android.gms.internal.ads.zzfic p6) {
    }
}
