// Stand-in for com.google.android.gms.internal.ads.zzbbd, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzbbd {
    public com.google.android.gms.internal.ads.zzbbd.BType b;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class BType {
        public java.lang.Object g(android.content.Context p0) {
            return null;
        }

        public java.lang.Object e(android.content.Context p0) {
            return null;
        }
    }
}
