// Stand-in for com.google.android.gms.internal.measurement.zzaed, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.measurement;

public class zzaed {
    public static int a(int p0, byte[] p1, int p2, int p3) {
        return 0;
    }
}
