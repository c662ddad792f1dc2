// Stand-in for com.google.android.gms.internal.ads.zzblx, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public interface zzblx {
    default java.lang.String a(java.lang.String p0, java.lang.String p1) {
        return null;
    }

    default java.lang.Long b(long p0, java.lang.String p1) {
        return null;
    }

    default java.lang.Double c(java.lang.String p0, double p1) {
        return null;
    }

    default java.lang.Boolean d(java.lang.String p0, boolean p1) {
        return null;
    }
}
