/*
 * Disposes every registered ManagedInstance when its broadcast arrives, then unregisters itself,
 * so each registration fires at most once.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {
    public static final AtomicReference pending = new AtomicReference<>();
    public final Context context;

    public ShutdownReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Holding the shared lock keeps the instance map from changing while it is iterated.
        synchronized (ManagedInstance.lock) {
            for (ManagedInstance instance : (Iterable<ManagedInstance>) ManagedInstance.instances.values()) {
                instance.dispose();
            }
        }
        // Unregisters from the stored context, which must be the one it was registered on, or the
        // platform throws IllegalArgumentException.
        this.context.unregisterReceiver(this);
    }
}
