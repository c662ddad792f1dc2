// Stand-in for com.google.android.gms.internal.ads.zzbhq, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzbhq {
    public java.lang.Object B() throws android.os.RemoteException {
        return null;
    }

    public boolean I() throws android.os.RemoteException {
        return false;
    }
}
