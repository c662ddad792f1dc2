// Stand-in for com.google.android.gms.ads.internal.util.client.zzf, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.util.client;

public class zzf {
    public static java.lang.Object b;

    public static int b(int p0, android.content.Context p1) {
        return 0;
    }
}
