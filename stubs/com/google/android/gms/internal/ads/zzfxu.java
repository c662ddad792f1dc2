// Stand-in for com.google.android.gms.internal.ads.zzfxu, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzfxu {
    public static com.google.android.gms.internal.ads.zzfxu f;
    public com.google.android.gms.internal.ads.zzfxn d;
    public com.google.android.gms.internal.ads.zzfxo e;
    public com.google.android.gms.internal.ads.zzfxu.BType b;
    public com.google.android.gms.internal.ads.zzfwx c;
    public java.util.ArrayList a;
    public static android.os.Handler h;
    public static java.lang.Runnable i;
    public static java.lang.Object j;

    public void a(android.view.View p0, java.lang.Object p1, org.json.JSONObject p2, boolean p3) {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class BType {
        public void clear() {
        }
    }
}
