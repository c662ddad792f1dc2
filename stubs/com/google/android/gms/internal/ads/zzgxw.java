// Stand-in for com.google.android.gms.internal.ads.zzgxw, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzgxw {
    public int n(java.lang.Object[] p0, int p1) {
        return 0;
    }

    public com.google.android.gms.internal.ads.zzgxw.LType l() {
        return null;
    }

    public int size() {
        return 0;
    }

    public boolean contains(java.lang.Object p0) {
        return false;
    }

    public boolean m() {
        return false;
    }

    public com.google.android.gms.internal.ads.zzgxm t() {
        return null;
    }

    public java.util.Iterator iterator() {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class LType {
        public int n(java.lang.Object[] p0, int p1) {
            return 0;
        }

        public <T> T listIterator(int p0) {
            return null;
        }
    }
}
