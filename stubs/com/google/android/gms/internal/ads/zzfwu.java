// Stand-in for com.google.android.gms.internal.ads.zzfwu, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzfwu {
    public static com.google.android.gms.internal.ads.zzfwu d;
    public com.google.android.gms.internal.ads.zzfwu.AType a;
    public java.lang.Object b;
    public boolean c;

    public void a(java.lang.Object p0, boolean p1) {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class AType {
        public java.lang.Object get() {
            return null;
        }
    }
}
