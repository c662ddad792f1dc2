// Stand-in for com.google.android.gms.internal.ads.zzcaq, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzcaq {
    public static com.google.android.gms.internal.ads.zzcaq.CType c(android.content.Context p0) {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class CType {
        public void a(java.lang.String p0, java.lang.IllegalStateException p1) {
        }
    }
}
