// Stand-in for com.google.android.gms.measurement.internal.zzht, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zzht {
    public com.google.android.gms.measurement.internal.zzht.CType c;
    public java.lang.Object b;
    public java.lang.Object l;

    public void r0() {
    }

    public java.lang.Object z0(java.lang.String p0, byte[] p1) {
        return null;
    }

    public void y0(java.lang.String p0, java.lang.Object p1) {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class CType {
        public java.lang.Object c;
    }
}
