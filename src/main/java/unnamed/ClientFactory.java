/*
 * Client builder for the Google Play services Api machinery. Each call returns a new
 * RemoteServiceClient bound to the given context, looper, settings and connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientFactory extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client c(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object options,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener connectionFailedListener
    ) {
        // The options argument is not passed on to the client.
        return new RemoteServiceClient(context, looper, 224, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
