// Stand-in for com.google.android.gms.internal.ads.zzgei, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzgei {
    public long c0() {
        return 0L;
    }

    public long d0() {
        return 0L;
    }

    public boolean Y() {
        return false;
    }

    public int O() {
        return 0;
    }
}
