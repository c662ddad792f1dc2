// Stand-in for com.google.android.gms.internal.ads.zzfte, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzfte {
    public void b(java.lang.String p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) throws android.os.RemoteException {
    }

    public void b(java.lang.String p0, com.google.android.gms.ads.internal.util.client.zzv p1, java.lang.Object p2, java.lang.Object p3) throws android.os.RemoteException {
    }
}
