// Stand-in for com.google.android.gms.ads.internal.client.zzaw, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.client;

public class zzaw {
    public com.google.android.gms.ads.internal.client.zzaw.AType a;

    public static void a(android.content.Context p0, java.lang.String p1) {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class AType {
        public java.lang.Object c(android.content.Context p0, com.google.android.gms.ads.internal.client.zzr p1, java.lang.String p2, com.google.android.gms.internal.ads.zzbvu p3, int p4) {
            return null;
        }
    }
}
