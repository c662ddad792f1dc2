// Stand-in for com.google.android.gms.internal.ads.zzhcv, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public interface zzhcv {
    default void n(java.lang.Throwable p0) {
    }

    default void f(java.lang.Object p0) {
    }

    default com.google.android.gms.internal.ads.zzhs J_3() {
        return null;
    }
}
