// Stand-in for com.google.android.gms.internal.ads.zzbwa, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzbwa {
    public void r0(com.google.android.gms.ads.internal.client.zze p0) throws android.os.RemoteException {
    }

    public void F5(int p0, java.lang.String p1) throws android.os.RemoteException {
    }

    public void g(int p0) throws android.os.RemoteException {
    }

    public void k1() throws android.os.RemoteException {
    }
}
