// Stand-in for com.google.android.gms.internal.ads.zzgzw, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzgzw {
    public static boolean d(java.util.Set p0, java.lang.Object p1) {
        return false;
    }

    public static int c(java.util.Set p0) {
        return 0;
    }
}
