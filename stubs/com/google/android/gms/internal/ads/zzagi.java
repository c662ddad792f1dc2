// Stand-in for com.google.android.gms.internal.ads.zzagi, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzagi {
    public long o1() {
        return 0L;
    }

    public void e(int p0) {
    }

    public boolean t(java.lang.Object p0, int p1, int p2, boolean p3) {
        return false;
    }

    public void q(int p0, int p1, java.lang.Object p2) {
    }
}
