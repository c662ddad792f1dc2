// Stand-in for com.google.android.gms.internal.measurement.zzib, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.measurement;

public class zzib {
    public static java.lang.Object G() throws com.google.android.gms.internal.measurement.zzaeh {
        return null;
    }

    public int A() throws com.google.android.gms.internal.measurement.zzaeh {
        return 0;
    }

    public com.google.android.gms.internal.measurement.zzib.BType B(int p0) throws com.google.android.gms.internal.measurement.zzaeh {
        return null;
    }

    public void I(int p0, com.google.android.gms.internal.measurement.zzid p1) throws com.google.android.gms.internal.measurement.zzaeh {
    }

    public java.lang.Object h() throws com.google.android.gms.internal.measurement.zzaeh {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class BType {
        public java.lang.Object q() {
            return null;
        }
    }
}
