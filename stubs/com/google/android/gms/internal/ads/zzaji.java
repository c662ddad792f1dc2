// Stand-in for com.google.android.gms.internal.ads.zzaji, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzaji {
    public zzaji() {
    }

    public zzaji(long p0, long p1, long p2, long p3, long p4) {
    }
}
