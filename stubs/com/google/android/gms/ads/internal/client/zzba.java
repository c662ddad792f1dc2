// Stand-in for com.google.android.gms.ads.internal.client.zzba, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.client;

public class zzba {
    public static com.google.android.gms.ads.internal.client.zzba.EType e;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class CType {
        public java.lang.Object a(java.lang.Object p0) {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class EType {
        public com.google.android.gms.ads.internal.client.zzba.CType c;
    }
}
