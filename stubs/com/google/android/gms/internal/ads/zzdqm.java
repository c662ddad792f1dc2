// Stand-in for com.google.android.gms.internal.ads.zzdqm, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzdqm {
    public com.google.android.gms.internal.ads.zzdso w;
    public com.google.android.gms.internal.ads.zzdqm.NType n;

    public java.lang.Object k() {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class NType {
        public void k(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, boolean p4, java.lang.Object p5, int p6) {
        }
    }
}
