// Stand-in for com.google.android.gms.internal.ads.zzauv, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzauv {
    public zzauv(int p0, java.lang.String p1, java.lang.Object p2, java.lang.Object p3) {
    }

    public java.util.Map e() {
        return null;
    }

    public byte[] f() {
        return null;
    }

    public void i(java.lang.Object p0) {
    }

    public void l(java.lang.String p0) {
    }
}
