// Stand-in for com.google.android.gms.ads.internal.client.zzed, an internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.internal.client;

public class zzed {
    public void L() throws android.os.RemoteException {
    }

    public void f1() throws android.os.RemoteException {
    }

    public void i1() throws android.os.RemoteException {
    }

    public void g1() throws android.os.RemoteException {
    }

    public void O3(boolean p0) throws android.os.RemoteException {
    }
}
