// Stand-in for com.google.android.gms.internal.ads.zzguk, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzguk {
    public static void f(boolean p0) {
    }

    public static void a(boolean p0) {
    }

    public static void e(boolean p0, java.lang.String p1, java.lang.String p2) {
    }

    public static void i(int p0, int p1) {
    }

    public static void k(int p0, int p1, int p2) {
    }
}
