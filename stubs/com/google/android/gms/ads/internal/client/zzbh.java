// Stand-in for com.google.android.gms.ads.internal.client.zzbh, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.client;

public class zzbh {
    public void x1(int p0) throws android.os.RemoteException {
    }

    public void L() throws android.os.RemoteException {
    }

    public void i1() throws android.os.RemoteException {
    }

    public void D1(java.lang.Object p0) {
    }

    public void h1() {
    }
}
