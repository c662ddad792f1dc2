// Stand-in for com.google.android.gms.internal.ads.zzhgj, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhgj {
    public java.lang.Object e;
    public java.lang.Object f;

    public com.google.android.gms.internal.ads.zzhgm e() {
        return null;
    }

    public void a(java.lang.Object p0) {
    }

    public void b(java.lang.Object p0) {
    }

    public void c(java.lang.Object p0) {
    }

    public void d(java.lang.Object p0) {
    }
}
