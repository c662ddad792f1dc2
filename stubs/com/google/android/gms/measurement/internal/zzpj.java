// Stand-in for com.google.android.gms.measurement.internal.zzpj, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zzpj {
    public java.lang.String c;
    public long h;
    public long a;
    public int i;
    public com.google.android.gms.measurement.internal.zzpj.DType d;
    public com.google.android.gms.internal.measurement.zzacb b;
    public com.google.android.gms.measurement.internal.zzls e;
    public long g;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class DType {
        public java.lang.Iterable entrySet() {
            return null;
        }
    }
}
