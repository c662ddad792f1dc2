// Stand-in for com.google.android.gms.ads.internal.util.client.zzs, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.util.client;

public class zzs {
    public static com.google.android.gms.ads.internal.util.client.zzs.AType a(android.content.Context p0) throws android.os.RemoteException {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class AType {
        public java.lang.Object b(java.lang.String p0) {
            return null;
        }
    }
}
