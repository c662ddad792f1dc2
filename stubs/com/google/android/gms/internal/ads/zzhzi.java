// Stand-in for com.google.android.gms.internal.ads.zzhzi, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhzi {
    public static com.google.android.gms.internal.ads.zzhzi.CType c(com.google.android.gms.internal.ads.zzhwo p0) {
        return null;
    }

    public static com.google.android.gms.internal.ads.zzhfm a(java.lang.Object p0) {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class CType {
        public com.google.android.gms.internal.ads.zziei b() {
            return null;
        }
    }
}
