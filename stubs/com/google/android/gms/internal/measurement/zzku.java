// Stand-in for com.google.android.gms.internal.measurement.zzku, an internal class of the measurement (analytics) libraries of Google Play services, which are not on the class path:
// the client of the Google Play services flag service. It never binds: a connection attempt reports the service
// missing, so nothing leaves the app.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public class zzku extends GmsClient<IInterface> {
    private static final String DESCRIPTOR = "com.google.android.gms.phenotype.internal.IPhenotypeService";

    public zzku(Context context, Looper looper, int serviceId, ClientSettings settings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, serviceId, settings, connectionCallbacks, failedListener);
    }

    @Override
    public void connect(ConnectionProgressReportCallbacks callbacks) {
        callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
    }

    /** The connected service; fails while the client is not connected. */
    public IInterface B() {
        try {
            return getService();
        } catch (DeadObjectException e) {
            throw new IllegalStateException("The flag service is not connected.", e);
        }
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new zzkt(binder, DESCRIPTOR);
    }

    @Override
    protected String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }
}
