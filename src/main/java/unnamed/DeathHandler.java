package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Told when the process of a bound service dies: the connection forgets the service, so that the next task
 * binds it again.
 */
public final class DeathHandler implements IBinder.DeathRecipient {
    public final ConnectionManager manager;

    public DeathHandler(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void binderDied() {
        IInterface service = (IInterface) manager.service;
        if (service != null) {
            service.asBinder().unlinkToDeath(this, 0);
        }
        manager.service = null;
        manager.binding = false;
    }
}
