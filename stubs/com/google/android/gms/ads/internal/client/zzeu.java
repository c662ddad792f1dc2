// Stand-in for com.google.android.gms.ads.internal.client.zzeu, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.client;

public class zzeu {
    public static com.google.android.gms.ads.internal.client.zzeu.DType d() {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class DType {
        public com.google.android.gms.ads.RequestConfiguration j;
    }
}
