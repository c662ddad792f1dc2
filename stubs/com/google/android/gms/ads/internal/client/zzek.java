// Stand-in for com.google.android.gms.ads.internal.client.zzek, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.client;

public class zzek {
    public com.google.android.gms.ads.internal.client.zzek.LType l;
    public com.google.android.gms.ads.internal.client.zzbu i;

    public void b(com.google.android.gms.ads.internal.client.zzeh p0) {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class LType {
        public void addView(android.view.View p0) {
        }
    }
}
