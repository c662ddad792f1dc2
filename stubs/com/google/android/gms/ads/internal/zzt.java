// Stand-in for com.google.android.gms.ads.internal.zzt, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal;

public class zzt {
    public java.lang.Object b;
    public static com.google.android.gms.ads.internal.zzt B;
    public com.google.android.gms.internal.ads.zzbgb g;
    public com.google.android.gms.ads.internal.zzt.HType h;
    public com.google.android.gms.ads.internal.util.zzt f;
    public com.google.android.gms.ads.internal.util.zzs c;
    public com.google.android.gms.ads.internal.util.zzax n;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class HType {
        public void d(java.lang.String p0, java.lang.Exception p1) {
        }

        public void d(java.lang.String p0, java.lang.NullPointerException p1) {
        }

        public void d(java.lang.String p0, com.google.android.gms.internal.ads.zzbbe p1) {
        }
    }
}
