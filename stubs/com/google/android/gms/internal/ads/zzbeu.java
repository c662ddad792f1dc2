// Stand-in for com.google.android.gms.internal.ads.zzbeu, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzbeu {
    public android.os.Parcel v() throws android.os.RemoteException {
        return null;
    }

    public android.os.Parcel Y(android.os.Parcel p0, int p1) throws android.os.RemoteException {
        return null;
    }
}
