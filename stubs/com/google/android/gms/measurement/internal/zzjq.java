// Stand-in for com.google.android.gms.measurement.internal.zzjq, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class zzjq {
    public void a(long p0, android.os.Bundle p1, java.lang.String p2, java.lang.String p3) {
    }
}
