// Stand-in for com.google.android.gms.internal.ads.zzzg, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public interface zzzg {
    default boolean J() {
        return false;
    }

    default void K() {
    }

    default int a(com.google.android.gms.internal.ads.zzma p0, com.google.android.gms.internal.ads.zziy p1, int p2) {
        return 0;
    }

    default int c(long p0) {
        return 0;
    }
}
