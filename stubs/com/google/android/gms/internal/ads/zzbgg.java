// Stand-in for com.google.android.gms.internal.ads.zzbgg, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzbgg {
    public java.lang.Object f;
    public java.lang.Object g;
    public java.lang.Object h;
    public java.lang.Object i;
    public java.lang.Object j;
    public java.lang.Object k;
    public java.lang.Object l;
    public java.lang.Object o;
    public java.lang.String m;
    public com.google.android.gms.internal.ads.zzbfx d;

    public com.google.android.gms.internal.ads.zzbgg.AType a(android.view.View p0, com.google.android.gms.internal.ads.zzbfw p1) {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class AType {
        public int viewCount;
        public int contentCount;
    }
}
