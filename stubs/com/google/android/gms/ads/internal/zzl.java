// Stand-in for com.google.android.gms.ads.internal.zzl, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal;

public class zzl {
    public zzl() {
    }

    public zzl(boolean p0, boolean p1, boolean p2, float p3, boolean p4, java.lang.Object p5, boolean p6) {
    }
}
