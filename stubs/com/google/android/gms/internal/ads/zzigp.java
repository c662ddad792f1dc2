// Stand-in for com.google.android.gms.internal.ads.zzigp, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzigp {
    public zzigp() {
    }

    public zzigp(com.google.android.gms.internal.ads.zziin p0, com.google.android.gms.internal.ads.zziin p1, com.google.android.gms.internal.ads.zzgbw p2) {
    }
}
