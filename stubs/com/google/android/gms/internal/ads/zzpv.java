// Stand-in for com.google.android.gms.internal.ads.zzpv, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzpv {
    public com.google.android.gms.internal.ads.zzpv.DType d;

    public void i(com.google.android.gms.internal.ads.zznr p0, int p1, java.lang.Object p2) {
    }

    public com.google.android.gms.internal.ads.zznr n() {
        return null;
    }

    public com.google.android.gms.internal.ads.zznr m(com.google.android.gms.internal.ads.zzxo p0) {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class DType {
        public java.lang.Object f;
    }
}
