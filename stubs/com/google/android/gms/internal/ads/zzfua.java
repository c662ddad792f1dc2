// Stand-in for com.google.android.gms.internal.ads.zzfua, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzfua {
    public com.google.android.gms.internal.ads.zzfua.BType b;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class BType {
        public boolean compareAndSet(boolean p0, boolean p1) {
            return false;
        }
    }
}
