// Stand-in for com.google.android.gms.internal.measurement.zzags, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.measurement;

public class zzags {
    public static com.google.android.gms.internal.measurement.zzags.BType b;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class BType {
        public com.google.android.gms.internal.measurement.zzags.GetType get() {
            return null;
        }
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class GetType {
        public java.lang.Object o1() {
            return null;
        }

        public int w1() {
            return 0;
        }

        public int n1() {
            return 0;
        }

        public java.lang.Object A() {
            return null;
        }

        public int w() {
            return 0;
        }

        public java.lang.Object l1() {
            return null;
        }
    }
}
