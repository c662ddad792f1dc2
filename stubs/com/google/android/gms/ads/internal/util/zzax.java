// Stand-in for com.google.android.gms.ads.internal.util.zzax, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.util;

public class zzax {
    public boolean b(android.content.Context p0, java.lang.Object p1, java.lang.Object p2) {
        return false;
    }

    public void c(android.content.Context p0, java.lang.Object p1, java.lang.Object p2) {
    }
}
