// Stand-in for com.google.android.gms.internal.measurement.zzcs, an internal class of the measurement (analytics) libraries of Google Play services, which are not on the class path:
// the receiver of a bundle of measurement data, as the app's files pass it on.
package com.google.android.gms.internal.measurement;

public interface zzcs {
}
