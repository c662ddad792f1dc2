// Stand-in for com.google.android.gms.internal.ads.zzhcy, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhcy {
    public static java.lang.Object k(java.lang.Object p0) {
        return null;
    }

    public static java.lang.Object a(com.google.android.gms.internal.ads.zzdvv p0) {
        return null;
    }

    public static <T> T b(com.google.android.gms.internal.ads.zzeqf p0) {
        return null;
    }
}
