/*
 * Builds the measurement API client for GoogleApiClient: buildClient passes the context, looper,
 * client settings and both connection callbacks to a new zzku together with the constant 51, and
 * returns it.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.measurement.zzku;

public final class MeasurementClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context,
                              Looper looper,
                              ClientSettings clientSettings,
                              Object o,
                              GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                              GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // This API takes no options, so any options object other than NoOptions throws
        // ClassCastException here.
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions)o;
        return new zzku(context, looper, 51, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
