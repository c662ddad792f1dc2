// Stand-in for com.google.android.gms.internal.measurement.zzxz, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.measurement;

public class zzxz {
    public java.lang.Object j() {
        return null;
    }

    public java.lang.Object g() {
        return null;
    }
}
