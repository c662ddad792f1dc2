package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Lifecycle steps of the recycle bin screen (RecycleFolderActivity): kind 0 registers the screen
 * for its refresh events, kind 1 unregisters it.
 */
public final class LifecycleCallback implements Runnable {
    public final Object target;
    public final byte kind;

    public LifecycleCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        EventBus bus = EventBus.getDefault();
        if (this.kind == 0) {
            if (!bus.isRegistered(this.target)) {
                bus.register(this.target);
            }
            return;
        }
        if (bus.isRegistered(this.target)) {
            bus.unregister(this.target);
        }
    }
}
