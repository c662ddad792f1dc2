// Stand-in for com.google.android.gms.internal.measurement.zzzf, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.measurement;

public class zzzf {
    public boolean b(java.util.logging.Level p0) {
        return false;
    }

    public java.lang.String a() {
        return null;
    }
}
