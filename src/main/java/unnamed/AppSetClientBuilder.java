/*
 * Supplies the client for this API through c: the options argument is cast to
 * Api.ApiOptions.NoOptions, so a non-null object of any other type throws ClassCastException, and
 * a new zzd is returned, built from the context, looper, client settings and both callbacks, with
 * the fixed value 300.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.appset.zzd;

public final class AppSetClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client c(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) obj;
        return new zzd(context, looper, 300, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
