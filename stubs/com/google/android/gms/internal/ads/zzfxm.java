// Stand-in for com.google.android.gms.internal.ads.zzfxm, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzfxm {
    public com.google.android.gms.internal.ads.zzfxm.BType b;

    public zzfxm() {
    }

    public zzfxm(com.google.android.gms.internal.ads.zzfwn p0, java.lang.String p1) {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class BType {
        public void add(java.lang.String p0) {
        }
    }
}
