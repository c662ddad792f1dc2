// Stand-in for com.google.android.gms.internal.ads.zzclx, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzclx {
    public com.google.android.gms.internal.ads.zzclx.AType a;

    public void F(android.view.View p0, com.google.android.gms.internal.ads.zzcef p1, int p2) {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class AType {
        public void L(long p0, boolean p1) {
        }
    }
}
