// Stand-in for com.google.android.gms.internal.measurement.zzkk, an internal class of the measurement (analytics) libraries of Google Play services, which are not on the class path:
// the owner of a flag update listener, as the app's files pass it on.
package com.google.android.gms.internal.measurement;

public class zzkk {
}
