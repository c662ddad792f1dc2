// Stand-in for com.google.android.gms.measurement.internal.zzgb, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zzgb {
    public void d0(com.google.android.gms.measurement.internal.zzr p0, com.google.android.gms.measurement.internal.zzoo p1, java.lang.Object p2) throws android.os.RemoteException {
    }

    public byte[] s2(com.google.android.gms.measurement.internal.zzbh p0, java.lang.String p1) throws android.os.RemoteException {
        return null;
    }
}
