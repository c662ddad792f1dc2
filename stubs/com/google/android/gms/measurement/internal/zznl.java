// Stand-in for com.google.android.gms.measurement.internal.zznl, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zznl {
    public java.lang.Object b;
    public com.google.android.gms.measurement.internal.zzgb e;

    public void q0() {
    }

    public void r0() {
    }

    public com.google.android.gms.measurement.internal.zzr G0(boolean p0) {
        return null;
    }

    public void E0(java.lang.Runnable p0) {
    }

    public void D0() {
    }

    public void I0(com.google.android.gms.measurement.internal.zzgb p0, java.lang.Object p1, com.google.android.gms.measurement.internal.zzr p2) {
    }
}
