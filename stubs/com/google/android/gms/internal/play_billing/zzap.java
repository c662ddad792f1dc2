// Stand-in for com.google.android.gms.internal.play_billing.zzap, an internal class of the Google Play Billing Library, which is not on the class path:
// the billing service's binder interface, as far as the app's files call it.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzap {
    /** Asks the service for the intent that buys sku of the given type. */
    Bundle l0(int apiVersion, String packageName, String type, String sku, Bundle extras) throws RemoteException;
}
