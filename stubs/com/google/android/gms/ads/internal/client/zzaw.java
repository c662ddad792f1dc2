// Stand-in for com.google.android.gms.ads.internal.client.zzaw, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.client;

public class zzaw {
    public java.lang.Object a;

    public static void a(android.content.Context p0, java.lang.String p1) {
    }
}
