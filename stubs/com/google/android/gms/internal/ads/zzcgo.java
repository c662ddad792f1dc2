// Stand-in for com.google.android.gms.internal.ads.zzcgo, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzcgo {
    public com.google.android.gms.internal.ads.zzcgo.AType a;

    public void b(com.google.android.gms.internal.ads.zzemu p0) {
    }

    public void a(java.lang.Object p0) {
    }

    public void b(java.lang.RuntimeException p0) {
    }

    public void b(java.lang.Exception p0) {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class AType {
        public boolean isDone() {
            return false;
        }
    }
}
