// Stand-in for com.google.android.gms.measurement.internal.zzom, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zzom {
    public long a;
    public java.lang.Object f;
    public java.lang.Object b;
    public java.lang.Object g;

    public zzom() {
    }

    public zzom(long p0, java.lang.Object p1, java.lang.String p2, android.os.Bundle p3, java.lang.Object p4, long p5, java.lang.String p6) {
    }
}
