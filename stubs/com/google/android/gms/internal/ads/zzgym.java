// Stand-in for com.google.android.gms.internal.ads.zzgym, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzgym {
    public static com.google.android.gms.internal.ads.zzgym.AType a(com.google.android.gms.internal.ads.zzhaa p0) {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class AType {
        public java.lang.Object[] toArray() {
            return null;
        }

        public java.lang.Object[] toArray(java.lang.Object[] p0) {
            return null;
        }
    }
}
