/*
 * Forwards each event passed to the listener callback a on to the EventService delegate, repacked
 * as a bundle that holds the event name, its timestamp and the original parameter bundle.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final EventService service;

    public AnalyticsEventForwarder(EventService eventService) {
        this.service = eventService;
    }

    @Override
    public final void a(long j, Bundle bundle, String str, String str2) {
        // Events are dropped when the first string argument is null or when their name is in
        // ExcludedEvents.NAMES; nothing is sent for them.
        if (str != null && !ExcludedEvents.NAMES.contains(str2)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", str2);
            bundle2.putLong("timestampInMillis", j);
            bundle2.putBundle("params", bundle);
            this.service.delegate.sendEvent(bundle2);
        }
    }
}
