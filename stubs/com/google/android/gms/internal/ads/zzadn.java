// Stand-in for com.google.android.gms.internal.ads.zzadn, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzadn {
    public com.google.android.gms.internal.ads.zzadn.C0Type C0;
    public java.lang.Object L;

    public void v0(java.lang.Object p0) {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class C0Type {
        public com.google.android.gms.internal.ads.zzaek b;
    }
}
