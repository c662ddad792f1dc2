// Stand-in for com.google.android.gms.internal.ads.zzhwo, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhwo {
    public com.google.android.gms.internal.ads.zzhwo.AType a;
    public java.lang.Integer d;
    public com.google.android.gms.internal.ads.zzhwo.CType c;

    public static class AType {
        public java.lang.Object a;
    }

    public static class CType {
        public void b() {
        }
    }
}
