// Stand-in for com.google.android.gms.measurement.internal.zzic, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zzic {
    public com.google.android.gms.measurement.internal.zzgu f;
    public com.google.android.gms.measurement.internal.zzhz g;
    public com.google.android.gms.measurement.internal.zzic.DType d;
    public java.lang.Object e;
    public int A;
    public com.google.android.gms.measurement.internal.zzic.CType C;
    public com.google.android.gms.measurement.internal.zzd n;
    public com.google.android.gms.measurement.internal.zzpp i;
    public java.lang.Object a;
    public java.lang.Boolean y;
    public java.lang.Object k;

    public static void h(com.google.android.gms.measurement.internal.zzgu p0) {
    }

    public com.google.android.gms.measurement.internal.zznl j() {
        return null;
    }

    public static void h(com.google.android.gms.measurement.internal.zzhz p0) {
    }

    public com.google.android.gms.measurement.internal.zzic.MType m() {
        return null;
    }

    public static void e(com.google.android.gms.measurement.internal.zzd p0) {
    }

    public static void f(java.lang.Object p0) {
    }

    public boolean a() {
        return false;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class CType {
        public void incrementAndGet() {
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class DType {
        public java.lang.Object B0(java.lang.Object p0, java.lang.Object p1) {
            return null;
        }

        public java.lang.Object x0(java.lang.Object p0, java.lang.Object p1) {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class MType {
        public java.lang.Object w0() {
            return null;
        }
    }
}
