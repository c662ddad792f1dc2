// Stand-in for com.google.android.gms.internal.ads.zzfwn, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzfwn {
    public com.google.android.gms.internal.ads.zzfwn.AType a;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class AType {
        public java.lang.Object get() {
            return null;
        }
    }
}
