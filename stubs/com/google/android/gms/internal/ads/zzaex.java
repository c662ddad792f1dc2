// Stand-in for com.google.android.gms.internal.ads.zzaex, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzaex {
    public com.google.android.gms.internal.ads.zzaex.BType b;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class BType {
        public void b(com.google.android.gms.internal.ads.zzbv p0) {
        }

        public void c(com.google.android.gms.internal.ads.zzv p0, com.google.android.gms.internal.ads.zzjf p1) {
        }

        public void e(com.google.android.gms.internal.ads.zzje p0) {
        }

        public void f(com.google.android.gms.internal.ads.zzjc p0) {
        }
    }
}
