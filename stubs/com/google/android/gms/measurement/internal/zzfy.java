// Stand-in for com.google.android.gms.measurement.internal.zzfy, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zzfy {
    public static com.google.android.gms.measurement.internal.zzfy.UType u;
    public static java.lang.Object a0;
    public static java.lang.Object b0;
    public static com.google.android.gms.measurement.internal.zzfy.BType B;
    public static com.google.android.gms.measurement.internal.zzfy.ZType z;
    public static com.google.android.gms.measurement.internal.zzfy.XType x;
    public static com.google.android.gms.measurement.internal.zzfy.YType y;
    public static java.lang.Object e1;
    public static java.util.List a;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class BType {
        public java.lang.Object a(java.lang.Object p0) {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class UType {
        public java.lang.Object a(java.lang.Object p0) {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class XType {
        public java.lang.Object a(java.lang.Object p0) {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class YType {
        public java.lang.Object a(java.lang.Object p0) {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class ZType {
        public java.lang.Object a(java.lang.Object p0) {
            return null;
        }
    }
}
