// Stand-in for com.google.android.gms.measurement.internal.zzlj, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zzlj {
    public java.lang.Object b;
    public boolean j;
    public int k;

    public void q0() {
    }

    public void P0() {
    }

    public void I0() {
    }
}
