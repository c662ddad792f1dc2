// Stand-in for com.google.android.gms.internal.measurement.zzxp, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.measurement;

public class zzxp {
    public java.lang.Object o1() {
        return null;
    }

    public void a(java.lang.String p0, java.lang.Object[] p1) {
    }
}
