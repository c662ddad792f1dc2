// Stand-in for com.google.android.gms.internal.ads.zzbfw, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzbfw {
    public int k;

    public zzbfw() {
    }

    public zzbfw(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7) {
    }

    public void b() {
    }
}
