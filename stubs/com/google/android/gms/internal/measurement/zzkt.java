// Stand-in for com.google.android.gms.internal.measurement.zzkt, an internal class of the measurement (analytics) libraries of Google Play services, which are not on the class path:
// the proxy of a remote flag service: it writes the interface token into a new parcel and sends parcels to the
// remote binder one way.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzkt implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public zzkt(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new parcel that starts with the interface token. */
    public Parcel Y() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data as call code without waiting for an answer, then recycles it. */
    public void f0(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException("Flag service call " + code + " failed.", e);
        } finally {
            data.recycle();
        }
    }
}
