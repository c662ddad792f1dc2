// Stand-in for com.google.android.gms.internal.ads.zzhru, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhru {
    public int E() {
        return 0;
    }

    public java.lang.Object F() {
        return null;
    }

    public java.lang.Object G() {
        return null;
    }

    public static com.google.android.gms.internal.ads.zzhru H(com.google.android.gms.internal.ads.zziei p0, java.lang.Object p1) {
        return null;
    }
}
