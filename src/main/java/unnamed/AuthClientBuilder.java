/*
 * Builds a Google Play services API client. buildClient casts the untyped options argument to zbd,
 * which throws ClassCastException for any other non-null type, and passes it to the internal
 * auth_api zbd client constructor together with the context, looper, client settings and both
 * connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.zbd;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class AuthClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        zbd authOptions = (zbd) options;
        return new com.google.android.gms.internal.auth_api.zbd(context, looper, clientSettings, authOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
