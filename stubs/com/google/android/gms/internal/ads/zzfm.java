// Stand-in for com.google.android.gms.internal.ads.zzfm, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzfm {
    public static java.lang.String a;

    public static int s(long[] p0, long p1, boolean p2) {
        return 0;
    }

    public static java.lang.Object u(java.lang.Object p0) {
        return null;
    }
}
