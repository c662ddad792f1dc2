// Stand-in for com.google.android.gms.internal.ads.zzggp, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzggp {
    public boolean e;
    public com.google.android.gms.internal.ads.zzggp.LType l;
    public android.content.Context a;
    public java.lang.String j;
    public int t;
    public double i;
    public long k;
    public java.lang.Object m;
    public com.google.android.gms.internal.ads.zzifg p;
    public java.lang.Object n;
    public java.util.ArrayList q;
    public boolean r;
    public int g;

    public void d(com.google.android.gms.internal.ads.zzaxe p0) {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class LType {
        public boolean getAndSet(boolean p0) {
            return false;
        }
    }
}
