// Stand-in for com.google.android.gms.measurement.internal.zzfy, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zzfy {
    public static java.lang.Object u;
    public static java.lang.Object a0;
    public static java.lang.Object b0;
    public static java.lang.Object B;
    public static java.lang.Object z;
    public static java.lang.Object x;
    public static java.lang.Object y;
    public static java.lang.Object e1;
    public static java.util.List a;
}
