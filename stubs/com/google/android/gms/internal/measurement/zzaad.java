// Stand-in for com.google.android.gms.internal.measurement.zzaad, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: the logging platform, with a the class names of the platforms to try. The only
// platform here is this class itself; it logs nothing outside the app.
package com.google.android.gms.internal.measurement;

public class zzaad {
    public static final String[] a = {zzaad.class.getName()};
}
