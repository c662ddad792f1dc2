// Stand-in for com.google.android.gms.internal.ads.zzhhn, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhhn extends com.google.android.gms.internal.ads.zzhes {
    public com.google.android.gms.internal.ads.zzhhn.BType b;
    public com.google.android.gms.internal.ads.zzhhn.AType a;
    public java.lang.Integer d;
    public com.google.android.gms.internal.ads.zzhhn.CType c;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class AType {
        public java.lang.Object a;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class AType2 {
        public byte[] b() {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class BType {
        public com.google.android.gms.internal.ads.zzhhn.AType2 a;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class CType {
        public byte[] b() {
            return null;
        }
    }
}
