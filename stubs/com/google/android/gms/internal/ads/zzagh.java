// Stand-in for com.google.android.gms.internal.ads.zzagh, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public interface zzagh {
    default void k(com.google.android.gms.internal.ads.zzagk p0) {
    }

    default boolean i(com.google.android.gms.internal.ads.zzagi p0) {
        return false;
    }

    default int j(com.google.android.gms.internal.ads.zzagi p0, com.google.android.gms.internal.ads.zzahh p1) {
        return 0;
    }

    default void h(long p0, long p1) {
    }

    default void f1() {
    }

    default void k(com.google.android.gms.internal.ads.zzahr p0) {
    }
}
