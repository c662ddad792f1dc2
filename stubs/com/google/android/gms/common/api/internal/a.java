// Stand-in for com.google.android.gms.common.api.internal.a, a class of Google Play services,
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.common.api.internal;

public class a {
    public com.google.android.gms.common.api.internal.a.MType m;

    public static void k(com.google.android.gms.common.api.internal.a p0) {
    }

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class MType {
        public void lock() {
        }

        public void unlock() {
        }
    }
}
