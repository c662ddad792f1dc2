// Stand-in for com.google.android.gms.internal.ads.zzifg, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzifg {
    public com.google.android.gms.internal.ads.zzifm b;
    public com.google.android.gms.internal.ads.zzifg.AType a;

    public void m() {
    }

    public java.lang.Object n() {
        return null;
    }

    public void o(com.google.android.gms.internal.ads.zzaxe p0) {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class AType {
        public java.lang.Object A(java.lang.Object p0, java.lang.Object p1) {
            return null;
        }
    }
}
