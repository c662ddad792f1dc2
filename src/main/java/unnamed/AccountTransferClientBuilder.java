/*
 * Supplies the client factory for the account-transfer API: Play services calls buildClient with
 * the connection setup and an options object, and it returns a new zzap built from them.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzap;

public final class AccountTransferClientBuilder
        extends Api.AbstractClientBuilder
{
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options object is cast to zzr, so any other type throws ClassCastException; null
        // passes the cast.
        return new zzap(context, looper, clientSettings, (zzr) options, connectionCallbacks, onConnectionFailedListener);
    }
}
