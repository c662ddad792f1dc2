// Stand-in for com.google.android.gms.internal.ads.zzbho, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzbho {
    public static java.lang.Object CREATOR;
    public boolean b;
    public long d;

    public boolean J() throws android.os.RemoteException {
        return false;
    }

    public java.lang.Object M0() throws android.os.RemoteException {
        return null;
    }

    public boolean L() throws android.os.RemoteException {
        return false;
    }
}
