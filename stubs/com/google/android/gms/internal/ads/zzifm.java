// Stand-in for com.google.android.gms.internal.ads.zzifm, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzifm {
    public static com.google.android.gms.internal.ads.zzifm.YType y(java.lang.Class p0) {
        return null;
    }

    public void v() {
    }

    public boolean o() {
        return false;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class YType {
        public java.lang.Object A(java.lang.Object p0, java.lang.Object p1) {
            return null;
        }
    }
}
