// Stand-in for com.google.android.gms.measurement.internal.zzgu, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zzgu {
    public com.google.android.gms.measurement.internal.zzgu.OType o;
    public com.google.android.gms.measurement.internal.zzgu.JType j;
    public com.google.android.gms.measurement.internal.zzgu.NType n;
    public com.google.android.gms.measurement.internal.zzgu.GType g;
    public com.google.android.gms.measurement.internal.zzgu.LType l;

    public static java.lang.Object u0(java.lang.String p0) {
        return null;
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class GType {
        public void b(java.lang.Throwable p0, java.lang.String p1) {
        }

        public void b(android.database.sqlite.SQLiteException p0, java.lang.String p1) {
        }

        public void b(java.lang.Object p0, java.lang.String p1) {
        }

        public void c(java.lang.String p0, java.lang.Object p1, android.database.sqlite.SQLiteException p2) {
        }

        public void a(java.lang.String p0) {
        }

        public void b(android.os.RemoteException p0, java.lang.String p1) {
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class JType {
        public void d(java.lang.String p0, long p1, int p2, java.lang.Throwable p3) {
        }

        public void a(java.lang.String p0) {
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class LType {
        public void c(java.lang.String p0, boolean p1, boolean p2) {
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class NType {
        public void b(java.lang.Object p0, java.lang.String p1) {
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class OType {
        public void b(long p0, java.lang.String p1) {
        }

        public void c(java.lang.String p0, long p1, com.google.android.gms.measurement.internal.zzlr p2) {
        }

        public void c(java.lang.String p0, java.lang.String p1, int p2) {
        }

        public void b(boolean p0, java.lang.String p1) {
        }

        public void b(java.lang.String p0, java.lang.String p1) {
        }

        public void a(java.lang.String p0) {
        }
    }
}
