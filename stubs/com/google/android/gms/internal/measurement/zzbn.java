// Stand-in for com.google.android.gms.internal.measurement.zzbn, an internal class of the measurement (analytics) libraries of Google Play services, which are not on the class path:
// writes binder arguments into a parcel.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;

public final class zzbn {
    private zzbn() {
    }

    /** Writes the binder (or null) into the parcel. */
    public static void c(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
