/*
 * Sign-in API call that sends one binder transaction, code 102, carrying a status callback and the
 * client's optional Parcelable. When the call fails, the Status itself serves as the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zba;
import com.google.android.gms.internal.auth_api.zbc;

public final class RevokeAccessOperation extends SignInApiCall {

    public RevokeAccessOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zbe signInClient = (zbe) anyClient;
        zba service = (zbs) signInClient.B();
        StatusBinderCallback callback = new StatusBinderCallback(this, (byte) 0);
        Parcelable parcelable = signInClient.G;
        Parcel obtain = Parcel.obtain();
        // The Parcel is written as: interface token, callback binder, then an int presence flag.
        // The flag is 0 alone for a null Parcelable, or 1 followed by the Parcelable's own fields.
        // Parcels are read positionally, so this order must match the receiving side.
        obtain.writeInterfaceToken(service.b);
        int ignored = zbc.a;
        obtain.writeStrongBinder(callback);
        if (parcelable == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            parcelable.writeToParcel(obtain, 0);
        }
        service.v(obtain, 102);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status implements Result, so the failure status is returned directly.
        return status;
    }
}
