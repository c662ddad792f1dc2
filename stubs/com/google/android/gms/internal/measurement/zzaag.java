// Stand-in for com.google.android.gms.internal.measurement.zzaag, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.measurement;

public class zzaag {
    public zzaag() {
    }

    public zzaag(java.lang.String p0) {
    }

    public boolean b(java.util.logging.Level p0) {
        return false;
    }

    public void c(com.google.android.gms.internal.measurement.zzxz p0) {
    }
}
