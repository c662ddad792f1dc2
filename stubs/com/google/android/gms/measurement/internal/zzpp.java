// Stand-in for com.google.android.gms.measurement.internal.zzpp, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zzpp extends unnamed.BaseComponent {
    public zzpp(com.google.android.gms.measurement.internal.zzic owner) {
        super(owner);
    }

    public void f1(java.lang.Object p0, byte[] p1) {
    }
}
