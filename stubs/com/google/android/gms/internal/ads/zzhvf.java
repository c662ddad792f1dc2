// Stand-in for com.google.android.gms.internal.ads.zzhvf, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhvf {
    public int E() {
        return 0;
    }

    public com.google.android.gms.internal.ads.zzhvh F() {
        return null;
    }

    public java.lang.Object H() {
        return null;
    }

    public java.lang.Object I() {
        return null;
    }

    public java.lang.Object G() {
        return null;
    }

    public java.lang.Object J() {
        return null;
    }

    public java.lang.Object K() {
        return null;
    }

    public java.lang.Object L() {
        return null;
    }

    public static com.google.android.gms.internal.ads.zzhvf M(com.google.android.gms.internal.ads.zziei p0, java.lang.Object p1) {
        return null;
    }
}
