// Stand-in for com.google.android.gms.internal.ads.zzioe, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzioe {
    public static void b(com.google.android.gms.internal.ads.zzdjp p0, java.lang.Class p1) {
    }

    public static void b(com.google.android.gms.internal.ads.zzdcz p0, java.lang.Class p1) {
    }

    public static void b(com.google.android.gms.internal.ads.zzesg p0, java.lang.Class p1) {
    }

    public static void b(com.google.android.gms.internal.ads.zzcyd p0, java.lang.Class p1) {
    }

    public static void b(com.google.android.gms.internal.ads.zzcwa p0, java.lang.Class p1) {
    }

    public static void b(com.google.android.gms.internal.ads.zzdov p0, java.lang.Class p1) {
    }
}
