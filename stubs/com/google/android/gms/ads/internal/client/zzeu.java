// Stand-in for com.google.android.gms.ads.internal.client.zzeu, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use. d() is the one settings holder of the
// process; j is the request configuration that MobileAds.setRequestConfiguration sets.
package com.google.android.gms.ads.internal.client;

public class zzeu {
    private static final DType SETTINGS = new DType();

    public static com.google.android.gms.ads.internal.client.zzeu.DType d() {
        return SETTINGS;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class DType {
        public volatile com.google.android.gms.ads.RequestConfiguration j = new com.google.android.gms.ads.RequestConfiguration();
    }
}
