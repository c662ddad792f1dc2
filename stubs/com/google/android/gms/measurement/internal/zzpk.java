// Stand-in for com.google.android.gms.measurement.internal.zzpk, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zzpk {
    public java.lang.Object R0(com.google.android.gms.internal.measurement.zzib p0) throws com.google.android.gms.internal.measurement.zzaeh {
        return null;
    }

    public com.google.android.gms.measurement.internal.zzpk.Q0Type Q0(com.google.android.gms.measurement.internal.zzbc p0) {
        return null;
    }

    public static java.lang.Object b1(java.lang.Object p0, java.lang.Object p1) {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class Q0Type {
        public byte[] h() {
            return null;
        }
    }
}
