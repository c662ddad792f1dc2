// Stand-in for com.google.android.gms.internal.ads.zzdxf, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzdxf {
    public com.google.android.gms.internal.ads.zzdxf.JType j;
    public com.google.android.gms.internal.ads.zzdxf.FType f;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class FType {
        public void s0(java.lang.String p0, java.lang.String p1) {
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class JType {
        public boolean b;
    }
}
