// Stand-in for com.google.android.gms.ads.internal.client.zzay, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.client;

public class zzay {
    public static com.google.android.gms.ads.internal.client.zzay.GType g;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class GType {
        public com.google.android.gms.ads.internal.util.client.zzf a;
    }
}
