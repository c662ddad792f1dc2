// Stand-in for com.google.android.gms.internal.ads.zzgxm, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzgxm {
    public static java.lang.Object b;

    public java.lang.Object get(int p0) {
        return null;
    }

    public java.lang.Object[] i() {
        return null;
    }

    public int j() {
        return 0;
    }

    public int k() {
        return 0;
    }

    public boolean m() {
        return false;
    }

    public com.google.android.gms.internal.ads.zzgxm subList(int p0, int p1) {
        return null;
    }

    public int size() {
        return 0;
    }

    public static java.util.List u(java.util.ArrayList p0) {
        return null;
    }
}
