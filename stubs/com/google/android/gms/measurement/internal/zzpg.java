// Stand-in for com.google.android.gms.measurement.internal.zzpg, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zzpg {
    public java.lang.Object c;
    public com.google.android.gms.measurement.internal.zzpk g;
    public com.google.android.gms.measurement.internal.zzic l;
    public com.google.android.gms.measurement.internal.zzpg.QType q;
    public long I;

    public void z(boolean p0, int p1, java.lang.Throwable p2, byte[] p3, java.lang.String p4, java.util.ArrayList p5, java.util.Map p6) {
    }

    public void V() {
    }

    public com.google.android.gms.measurement.internal.zzpg.TType t() {
        return null;
    }

    public void l0() {
    }

    public boolean q(java.lang.String p0, java.lang.String p1) {
        return false;
    }

    public com.google.android.gms.measurement.internal.zzpg.KType k() {
        return null;
    }

    public static void T(java.lang.Object p0) {
    }

    public com.google.android.gms.measurement.internal.zzpp k0() {
        return null;
    }

    public com.google.android.gms.measurement.internal.zzpg.E0Type e0() {
        return null;
    }

    public void d(com.google.android.gms.measurement.internal.zzbh p0, java.lang.String p1) {
    }

    public java.lang.Object d0(android.os.Bundle p0, com.google.android.gms.measurement.internal.zzr p1) {
        return null;
    }

    public java.lang.Object p() {
        return null;
    }

    public void H() {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class E0Type {
        public boolean B0(java.lang.Object p0, java.lang.Object p1) {
            return false;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class GType {
        public void c(java.lang.String p0, java.lang.String p1, android.os.RemoteException p2) {
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class JType {
        public void b(java.lang.String p0, java.lang.String p1) {
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class KType {
        public com.google.android.gms.measurement.internal.zzpg.OType o;
        public com.google.android.gms.measurement.internal.zzpg.JType j;
        public com.google.android.gms.measurement.internal.zzpg.GType g;

        public java.lang.String w0() {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class OType {
        public void d(java.lang.String p0, java.lang.String p1, long p2, java.lang.String p3) {
        }

        public void d(java.lang.String p0, java.lang.String p1, long p2, long p3) {
        }

        public void c(java.lang.String p0, java.lang.String p1, int p2) {
        }

        public void b(java.lang.String p0, java.lang.String p1) {
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class QType {
        public java.lang.Object pollFirst() {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class TType {
        public void q0() {
        }
    }
}
