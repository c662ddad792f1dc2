// Stand-in for com.google.android.gms.measurement.internal.AppMeasurementDynamiteService, an internal class of Google Analytics for Firebase / app measurement (play-services-measurement),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public com.google.android.gms.measurement.internal.AppMeasurementDynamiteService.AType a;

    /** Stands in for the SDK type, unknown here, of the member this is named after. */
    public static class AType {
        public com.google.android.gms.measurement.internal.zznl j() {
            return null;
        }
    }
}
