// Stand-in for com.google.android.gms.measurement.internal.zzbc, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zzbc {
    public zzbc() {
    }

    public zzbc(com.google.android.gms.measurement.internal.zzic p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, long p4, long p5, long p6, android.os.Bundle p7) {
    }
}
