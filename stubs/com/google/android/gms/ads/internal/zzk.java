// Stand-in for com.google.android.gms.ads.internal.zzk, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal;

public class zzk {
    public java.lang.Object j;
    public java.lang.Object l;
    public java.lang.Object m;
    public com.google.android.gms.ads.internal.zzk.HType h;

    public static com.google.android.gms.ads.internal.zzk.PType p(java.lang.Object p0, java.lang.Object p1, boolean p2, java.lang.Object p3) {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class HType {
        public void c(int p0, long p1, java.lang.NullPointerException p2) {
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class PType {
        public void k() {
        }
    }
}
