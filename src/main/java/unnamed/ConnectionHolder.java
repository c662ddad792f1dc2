package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

/**
 * The connection of a bound service. Kind 1 belongs to a {@link ConnectionManager}: once connected it turns the
 * binder into the service's interface, watches the service's process and runs the tasks that waited for it.
 * Kind 0 keeps the binder of the service its owner is bound to, until the service goes away.
 */
public final class ConnectionHolder implements ServiceConnection {
    public final Object owner;
    public final byte kind;
    /** The binder of the connected service (kind 0); null while not connected. */
    public IBinder binder;

    public ConnectionHolder(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (this.kind != 1) {
            this.binder = service;
            return;
        }
        ConnectionManager manager = (ConnectionManager) this.owner;
        Log.isLoggable("ServiceConnMgrImpl", 4);
        manager.service = ((ServiceProvider) manager.serviceProvider).asInterface(service);
        try {
            IInterface connected = (IInterface) manager.service;
            if (manager.deathRecipient != null) {
                connected.asBinder().linkToDeath((IBinder.DeathRecipient) manager.deathRecipient, 0);
            }
        } catch (RemoteException e) {
            Log.e("ServiceConnMgrImpl", "linkToDeath failed", e);
        }
        manager.binding = false;
        manager.connecting = false;
        ArrayList pending = manager.pendingTasks;
        synchronized (pending) {
            int size = pending.size();
            for (int i = 0; i < size; i++) {
                ((Runnable) pending.get(i)).run();
            }
            pending.clear();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (this.kind != 1) {
            this.binder = null;
            return;
        }
        ConnectionManager manager = (ConnectionManager) this.owner;
        Log.isLoggable("ServiceConnMgrImpl", 4);
        IInterface service = (IInterface) manager.service;
        if (service != null && manager.deathRecipient != null) {
            service.asBinder().unlinkToDeath((IBinder.DeathRecipient) manager.deathRecipient, 0);
        }
        manager.service = null;
        manager.binding = false;
    }
}
