// Stand-in for com.google.android.gms.internal.ads.zzgdh, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzgdh {
    public java.lang.Object j(java.lang.Object p0) {
        return null;
    }

    public java.lang.Object k(java.lang.Object p0, java.lang.Object p1) {
        return null;
    }

    public java.lang.Object f(java.lang.Object p0) {
        return null;
    }

    public java.lang.Object h(java.lang.Object p0) {
        return null;
    }

    public java.lang.Object d(java.lang.Object p0) {
        return null;
    }

    public java.lang.Object i(java.lang.Object p0) {
        return null;
    }

    public java.lang.Object g(java.lang.Object p0) {
        return null;
    }
}
