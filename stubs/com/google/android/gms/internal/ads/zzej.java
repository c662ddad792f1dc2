// Stand-in for com.google.android.gms.internal.ads.zzej, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzej {
    public int a;
    public int b;
    public int c;
    public long[] d;
    public int e;

    public long a() {
        return 0L;
    }
}
