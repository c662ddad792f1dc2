// Stand-in for com.google.android.gms.internal.ads.zzcnu, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzcnu {
    public com.google.android.gms.internal.ads.zzcnu.BType b;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class BType {
        public com.google.android.gms.internal.ads.zzeai a() {
            return null;
        }
    }
}
