// Stand-in for com.google.android.gms.internal.ads.zzbkz, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzbkz {
    public static com.google.android.gms.internal.ads.zzbkz.JType j;
    public static com.google.android.gms.internal.ads.zzbkz.HType h;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class HType {
        public java.lang.Object c() {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class JType {
        public java.lang.Object c() {
            return null;
        }
    }
}
