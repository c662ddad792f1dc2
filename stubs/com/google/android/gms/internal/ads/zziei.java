// Stand-in for com.google.android.gms.internal.ads.zziei, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zziei {
    public static java.lang.Object b;

    public int w() {
        return 0;
    }

    public boolean x() {
        return false;
    }

    public static java.lang.Object z(int p0, int p1, byte[] p2) {
        return null;
    }
}
