// Stand-in for com.google.android.gms.internal.measurement.zzcp, an internal class of the measurement (analytics) libraries of Google Play services, which are not on the class path:
// the measurement service, as far as the app's files call it. Nothing here implements it, so nothing is recorded.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzcp {
    void setConditionalUserProperty(Bundle property, long timestamp);

    void retrieveAndUploadBatches(IInterface callback);

    void logHealthData(int level, String message, IObjectWrapper first, IObjectWrapper second, IObjectWrapper third);

    void registerOnMeasurementEventListener(zzcx listener);
}
