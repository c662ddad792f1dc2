// Stand-in for com.google.android.gms.internal.ads.zzekm, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzekm {
    public static int a(android.database.sqlite.SQLiteDatabase p0, int p1) {
        return 0;
    }

    public static android.database.Cursor c(android.database.sqlite.SQLiteDatabase p0, int p1) {
        return null;
    }

    public static void d(android.database.sqlite.SQLiteDatabase p0, java.lang.String p1) {
    }
}
