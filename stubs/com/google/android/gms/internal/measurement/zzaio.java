// Stand-in for com.google.android.gms.internal.measurement.zzaio, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.measurement;

public class zzaio {
    public static com.google.android.gms.internal.measurement.zzaio.BType b;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class AType {
        public java.lang.Object a;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class BType {
        public com.google.android.gms.internal.measurement.zzaio.AType a;
    }
}
