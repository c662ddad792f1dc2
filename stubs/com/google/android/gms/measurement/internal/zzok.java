// Stand-in for com.google.android.gms.measurement.internal.zzok, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zzok {
    public java.lang.Object b;
    public com.google.android.gms.measurement.internal.zzok.CType c;

    public void u0() {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class CType {
        public void n() {
        }
    }
}
