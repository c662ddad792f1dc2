// Stand-in for com.google.android.gms.internal.ads.zzeoq, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzeoq {
    public com.google.android.gms.internal.ads.zzeoq.CType c;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class CType {
        public int c;
    }
}
