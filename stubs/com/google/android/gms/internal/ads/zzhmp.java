// Stand-in for com.google.android.gms.internal.ads.zzhmp, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhmp {
    public static void e(long[] p0, long[] p1, long[] p2) {
    }

    public static void f(long[] p0, long[] p1) {
    }

    public static byte[] h(long[] p0) {
        return null;
    }
}
