// Stand-in for com.google.android.gms.internal.ads.zzbcg, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzbcg {
    public android.content.Context a;
    public com.google.android.gms.internal.ads.zzaza h;
    public boolean l;
    public com.google.android.gms.internal.ads.zzbcg.BType b;
    public java.util.concurrent.Future i;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class BType {
        public java.util.concurrent.Future submit(java.lang.Runnable p0) {
            return null;
        }
    }
}
