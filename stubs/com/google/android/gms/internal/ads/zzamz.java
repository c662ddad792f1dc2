// Stand-in for com.google.android.gms.internal.ads.zzamz, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzamz {
    public long[] f;
    public long[] c;
    public int b;

    public int a(long p0) {
        return 0;
    }

    public int b(long p0) {
        return 0;
    }
}
