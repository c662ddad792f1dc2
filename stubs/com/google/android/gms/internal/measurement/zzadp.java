// Stand-in for com.google.android.gms.internal.measurement.zzadp, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.measurement;

public class zzadp {
    public java.lang.Object b;

    public void l() throws com.google.android.gms.internal.measurement.zzaeh {
    }

    public java.lang.Object n() throws com.google.android.gms.internal.measurement.zzaeh {
        return null;
    }
}
