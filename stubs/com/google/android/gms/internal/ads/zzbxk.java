// Stand-in for com.google.android.gms.internal.ads.zzbxk, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public interface zzbxk {
    default void d(com.google.android.gms.ads.internal.client.zze p0) throws android.os.RemoteException {
    }

    default void f(java.lang.String p0) throws android.os.RemoteException {
    }

    default void L() throws android.os.RemoteException {
    }
}
