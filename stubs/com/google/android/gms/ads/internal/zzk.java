// Stand-in for com.google.android.gms.ads.internal.zzk, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal;

public class zzk {
    public java.lang.Object j;
    public java.lang.Object l;
    public java.lang.Object m;
    public java.lang.Object h;

    public static java.lang.Object p(java.lang.Object p0, java.lang.Object p1, boolean p2, java.lang.Object p3) {
        return null;
    }
}
