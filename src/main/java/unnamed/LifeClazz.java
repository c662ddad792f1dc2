package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/** Moves a lifecycle registry by one event (a Lifecycle.Event), once: later runs do nothing. */
public final class LifeClazz implements Runnable {
    public final LifecycleRegistry registry;
    public final Object event;
    private boolean executed;

    public LifeClazz(LifecycleRegistry registry, Object event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!executed) {
            registry.handleLifecycleEvent((Lifecycle.Event) event);
            executed = true;
        }
    }
}
