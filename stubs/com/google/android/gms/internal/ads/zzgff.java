// Stand-in for com.google.android.gms.internal.ads.zzgff, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzgff {
    public static java.lang.Object QUERY;
    public static java.lang.Object VIEW;
    public static java.lang.Object CLICK;

    public java.lang.String ordinal() {
        return null;
    }
}
