// Stand-in for com.google.android.gms.internal.ads.zzhwo, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhwo extends com.google.android.gms.internal.ads.zzhes {
    public com.google.android.gms.internal.ads.zzhwo.AType a;
    public java.lang.Integer d;
    public com.google.android.gms.internal.ads.zzhwo.CType c;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class AType {
        public java.lang.Object a;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class CType {
        public void b() {
        }
    }
}
