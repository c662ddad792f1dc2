// Stand-in for com.google.android.gms.internal.ads.zzele, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzele {
    public static int c;

    public static void d(android.database.sqlite.SQLiteDatabase p0, com.google.android.gms.ads.internal.util.client.zzu p1) {
    }
}
