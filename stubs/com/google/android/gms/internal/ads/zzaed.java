// Stand-in for com.google.android.gms.internal.ads.zzaed, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzaed {
    public int d;
    public java.lang.Object f;
    public com.google.android.gms.internal.ads.zzaed.HType h;

    public void a(int p0) {
    }

    public int e(long p0, long p1, long p2, long p3, boolean p4, boolean p5, long p6, long p7, com.google.android.gms.internal.ads.zzaeb p8) {
        return 0;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class HType {
        public java.lang.Object K() {
            return null;
        }
    }
}
