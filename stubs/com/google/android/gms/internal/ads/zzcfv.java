// Stand-in for com.google.android.gms.internal.ads.zzcfv, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzcfv {
    public com.google.android.gms.internal.ads.zzcfv.PType p;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class PType {
        public void set(boolean p0) {
        }
    }
}
