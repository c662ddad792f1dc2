// Stand-in for com.google.android.gms.ads.AdError, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads;

public class AdError {
    public java.lang.String b;
    public java.lang.String c;
    public java.lang.Object a;

    public AdError() {
    }

    public AdError(int p0, java.lang.String p1, java.lang.String p2, java.lang.Object p3) {
    }

    public int a() throws android.os.RemoteException {
        return 0;
    }

    public java.lang.Object b() throws android.os.RemoteException {
        return null;
    }
}
