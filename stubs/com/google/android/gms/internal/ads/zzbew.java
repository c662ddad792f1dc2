// Stand-in for com.google.android.gms.internal.ads.zzbew, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzbew {
    public static void c(android.os.Parcel p0, com.google.android.gms.internal.ads.zzfzu p1) throws android.os.RemoteException {
    }

    public static void c(android.os.Parcel p0, com.google.android.gms.internal.ads.zzbhr p1) throws android.os.RemoteException {
    }

    public static java.lang.Object b(android.os.Parcel p0, java.lang.Object p1) {
        return null;
    }
}
