// Stand-in for com.google.android.gms.internal.measurement.zzzj, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.measurement;

public class zzzj {
    public int a() {
        return 0;
    }

    public com.google.android.gms.internal.measurement.zzyl b(int p0) {
        return null;
    }

    public java.lang.Object c(int p0) {
        return null;
    }

    public java.lang.Object d(com.google.android.gms.internal.measurement.zzyl p0) {
        return null;
    }
}
