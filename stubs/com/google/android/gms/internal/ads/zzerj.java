// Stand-in for com.google.android.gms.internal.ads.zzerj, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzerj {
    public static void c(com.google.android.gms.internal.ads.zzflo p0, com.google.android.gms.internal.ads.zzfld p1, com.google.android.gms.internal.ads.zzemt p2) {
    }
}
