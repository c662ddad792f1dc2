// Stand-in for com.google.android.gms.internal.ads.zzers, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzers {
    public static java.lang.String c(int p0, java.lang.Object p1) {
        return null;
    }
}
