// Stand-in for com.google.android.gms.internal.ads.zzdom, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public interface zzdom {
    default void h(boolean p0, android.content.Context p1, com.google.android.gms.internal.ads.zzdec p2) throws com.google.android.gms.internal.ads.zzdol {
    }

    default com.google.android.gms.internal.ads.zzfld K_2() {
        return null;
    }
}
