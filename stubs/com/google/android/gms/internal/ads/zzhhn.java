// Stand-in for com.google.android.gms.internal.ads.zzhhn, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhhn {
    public com.google.android.gms.internal.ads.zzhhn.BType b;
    public com.google.android.gms.internal.ads.zzhhn.AType a;
    public java.lang.Integer d;
    public com.google.android.gms.internal.ads.zzhhn.CType c;

    public static class AType {
        public java.lang.Object a;
    }

    public static class AType2 {
        public byte[] b() {
            return null;
        }
    }

    public static class BType {
        public com.google.android.gms.internal.ads.zzhhn.AType2 a;
    }

    public static class CType {
        public byte[] b() {
            return null;
        }
    }
}
