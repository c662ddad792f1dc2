// Stand-in for com.google.android.gms.measurement.api.AppMeasurementSdk of the measurement (analytics) libraries of
// Google Play services, which are not on the class path: only its event listener type, as the app's files implement it.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

public final class AppMeasurementSdk {
    private AppMeasurementSdk() {
    }

    /** Hears a logged measurement event: its time, parameters, origin and name. */
    public interface OnEventListener {
        void a(long timestampInMillis, Bundle params, String origin, String name);
    }
}
