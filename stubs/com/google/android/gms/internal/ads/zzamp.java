// Stand-in for com.google.android.gms.internal.ads.zzamp, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzamp implements com.google.android.gms.internal.ads.zzagh {
    public static int G;

    public zzamp() {
    }

    public zzamp(java.lang.Object p0, int p1) {
    }

    public boolean i(com.google.android.gms.internal.ads.zzahp p0) {
        return false;
    }

    public int j(com.google.android.gms.internal.ads.zzahp p0, com.google.android.gms.internal.ads.zzahh p1) {
        return 0;
    }

    public void h(long p0, long p1) {
    }
}
