// Stand-in for com.google.android.gms.ads.internal.util.zzs, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.util;

public class zzs {
    public com.google.android.gms.ads.internal.util.zzs.CType c;
    public static android.os.Handler l;

    public static java.util.HashMap o(android.net.Uri p0) {
        return null;
    }

    public static android.app.AlertDialog.Builder k(android.content.Context p0) {
        return null;
    }

    public void D(android.content.Context p0, java.lang.Object p1) {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class CType {
        public void set(java.lang.Object p0) {
        }
    }
}
