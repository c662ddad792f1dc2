// Stand-in for com.google.android.gms.internal.ads.zzzf, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzzf {
    public java.lang.Object b;
    public int o;
    public int q;
    public int u;
    public int n;
    public int v;
    public com.google.android.gms.internal.ads.zzzf.CType c;
    public com.google.android.gms.internal.ads.zzv e;
    public java.lang.Object f;
    public java.lang.Object k;
    public boolean w;
    public java.lang.Object l;
    public java.lang.Object j;
    public java.lang.Object i;
    public java.lang.Object m;
    public com.google.android.gms.internal.ads.zzv z;
    public java.lang.Object a;
    public long t;

    public void g(com.google.android.gms.internal.ads.zzv p0, com.google.android.gms.internal.ads.zzma p1) {
    }

    public int j(int p0) {
        return 0;
    }

    public int h(int p0, int p1, long p2, boolean p3) {
        return 0;
    }

    public void k(boolean p0) {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class CType {
        public java.lang.Object y(int p0) {
            return null;
        }
    }
}
