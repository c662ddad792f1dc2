// Stand-in for com.google.android.gms.internal.ads.zzcai, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzcai {
    public void a0(java.util.List p0) throws android.os.RemoteException {
    }

    public void f(java.lang.String p0) throws android.os.RemoteException {
    }

    public void a0(java.util.ArrayList p0) throws android.os.RemoteException {
    }
}
