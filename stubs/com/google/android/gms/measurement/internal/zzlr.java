// Stand-in for com.google.android.gms.measurement.internal.zzlr, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zzlr {
    public static com.google.android.gms.measurement.internal.zzlr SUCCESS;
    public static com.google.android.gms.measurement.internal.zzlr BACKOFF;
    public static com.google.android.gms.measurement.internal.zzlr FAILURE;
    public java.lang.Object a;
}
