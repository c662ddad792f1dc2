// Stand-in for com.google.android.gms.ads.internal.util.client.zzo, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.util.client;

public class zzo {
    public static void a(java.lang.String p0) throws android.os.RemoteException {
    }

    public static void c(java.lang.String p0, android.os.RemoteException p1) {
    }

    public static void d(java.lang.String p0) {
    }

    public static void c(java.lang.String p0, java.lang.Exception p1) {
    }

    public static void e(java.lang.String p0) {
    }

    public static void g(java.lang.String p0, android.os.RemoteException p1) {
    }

    public static void b(java.lang.String p0) {
    }

    public static void h(int p0) {
    }

    public static void b(java.lang.Object p0) {
    }
}
