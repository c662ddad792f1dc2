// Stand-in for com.google.android.gms.internal.measurement.zzacr, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.measurement;

public class zzacr {
    public static unnamed.AbstractAdEvent b;

    public static int s(int p0, int p1, int p2) {
        return 0;
    }

    public int i() {
        return 0;
    }

    public static boolean t(byte[] p0, int p1, byte[] p2, int p3, int p4) {
        return false;
    }

    public java.lang.Object j(int p0, int p1) {
        return null;
    }

    public boolean m(com.google.android.gms.internal.measurement.zzacr p0) {
        return false;
    }
}
