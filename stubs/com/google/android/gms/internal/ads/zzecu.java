// Stand-in for com.google.android.gms.internal.ads.zzecu, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzecu {
    public com.google.android.gms.internal.ads.zzecu.LType l;
    public com.google.android.gms.internal.ads.zzecu.OType o;
    public boolean b;
    public boolean c;
    public long d;
    public com.google.android.gms.internal.ads.zzecu.EType e;
    public com.google.android.gms.internal.ads.zzfrj p;

    public void d(java.lang.String p0, int p1, java.lang.String p2, boolean p3) {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class BType {
        public void add(java.util.HashMap p0) {
        }

        public int size() {
            return 0;
        }

        public java.lang.Object get(int p0) {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class EType {
        public void b(java.lang.Exception p0) {
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class FType {
        public void b(java.util.Map p0) {
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class LType {
        public boolean d;
        public com.google.android.gms.internal.ads.zzecu.BType b;
        public com.google.android.gms.internal.ads.zzecu.FType f;

        public java.util.HashMap e() {
            return null;
        }

        public void c(java.lang.String p0, java.lang.String p1) {
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class OType {
        public void f1() {
        }

        public void b(java.lang.String p0, java.lang.String p1) {
        }
    }
}
