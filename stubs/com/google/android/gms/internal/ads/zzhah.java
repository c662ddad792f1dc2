// Stand-in for com.google.android.gms.internal.ads.zzhah, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhah {
    public static com.google.android.gms.internal.ads.zzhah.CType c;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class CType {
        public com.google.android.gms.internal.ads.zzhah.JType j() {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class FType {
        public byte[] getBytes(java.nio.charset.Charset p0) {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class JType {
        public com.google.android.gms.internal.ads.zzhah.FType f(int p0, byte[] p1) {
            return null;
        }
    }
}
