// Stand-in for com.google.android.gms.internal.measurement.zzxz, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.measurement;

public class zzxz {
    public com.google.android.gms.internal.measurement.zzxz.JType j() {
        return null;
    }

    public com.google.android.gms.internal.measurement.zzxz.GType g() {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class GType {
        public java.lang.String a() {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class JType {
        public java.lang.Object d(java.lang.Object p0) {
            return null;
        }
    }
}
