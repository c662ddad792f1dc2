// Stand-in for com.google.android.gms.internal.ads.zzblx, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public interface zzblx {
    default java.lang.Object a(java.lang.Object p0, java.lang.Object p1) {
        return null;
    }

    default java.lang.Object b(long p0, java.lang.Object p1) {
        return null;
    }

    default java.lang.Object c(java.lang.Object p0, double p1) {
        return null;
    }

    default java.lang.Object d(java.lang.Object p0, boolean p1) {
        return null;
    }
}
