// Stand-in for com.google.android.gms.internal.measurement.zzcx, an internal class of the measurement (analytics) libraries of Google Play services, which are not on the class path:
// the local binder of a measurement event listener under the given interface descriptor.
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public abstract class zzcx extends Binder implements IInterface {
    protected zzcx(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The id of the listener. */
    public abstract int f1();

    /** Hears one measurement event. */
    public abstract void Y0(long timestamp, Bundle params, String origin, String name);
}
