// Stand-in for com.google.android.gms.internal.ads.zzhks, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzhks {
    public static java.lang.Object a;

    public static com.google.android.gms.internal.ads.zzhfm a(java.lang.Object p0) {
        return null;
    }
}
