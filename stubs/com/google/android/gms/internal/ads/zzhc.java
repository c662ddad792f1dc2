// Stand-in for com.google.android.gms.internal.ads.zzhc, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhc {
    public zzhc(java.lang.Object p0) {
    }

    public void a(int p0) {
    }

    public void b(long p0, com.google.android.gms.internal.ads.zzeu p1) {
    }
}
