/*
 * Fetches the device's advertising ID info from Google Play services on the thread that runs this
 * task, and hands the info object to the listener's a method. If the call fails with an
 * IOException, an IllegalStateException (which the library throws when called on the main thread)
 * or either Play services exception, the exception goes to b and is logged. The owner argument is
 * accepted but not stored.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.ads.zzcfn;
import com.google.android.gms.internal.ads.zzcgo;

import java.io.IOException;

public final class AdvertisingIdTask implements Runnable {
    public final Context context;
    public final zzcgo listener;

    public AdvertisingIdTask(zzcfn owner, Context context, zzcgo listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void run() {
        zzcgo listener = this.listener;
        try {
            listener.a(AdvertisingIdClient.getAdvertisingIdInfo(this.context));
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            listener.b(e);
            zzo.c("Exception while getting advertising Id info", e);
        }
    }
}
