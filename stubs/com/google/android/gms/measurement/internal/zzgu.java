// Stand-in for com.google.android.gms.measurement.internal.zzgu, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zzgu {
    public java.lang.Object o;
    public java.lang.Object j;
    public java.lang.Object n;
    public java.lang.Object g;
    public java.lang.Object l;

    public static java.lang.Object u0(java.lang.String p0) {
        return null;
    }
}
