// Stand-in for com.google.android.gms.ads.internal.util.zzac, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.util;

public class zzac {
    public static java.lang.Object b(android.content.Context p0, java.lang.String p1) {
        return null;
    }
}
