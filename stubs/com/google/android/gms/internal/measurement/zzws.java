// Stand-in for com.google.android.gms.internal.measurement.zzws, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.measurement;

public class zzws {
    public java.lang.Thread J() {
        return null;
    }

    /** The enclosing trace section. */
    public com.google.android.gms.internal.measurement.zzws K() {
        return null;
    }

    public java.lang.String h1() {
        return null;
    }

    public java.lang.String L() {
        return null;
    }
}
