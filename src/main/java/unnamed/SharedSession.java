/*
 * Holds a SessionEngine built from the given result and cache-preference flag, plus a listener
 * list, reference count, closed flag and a lock object; getValue returns that lock and getInfo the
 * engine's handler.
 */
package unnamed;

import java.util.ArrayList;

public final class SharedSession implements ValueInfoProvider {

    public final SessionEngine engine;

    public final ArrayList listeners;

    public int refCount;

    public boolean closed;

    public final Object lock;

    public SharedSession(ActionResult success, boolean isCachePreferred) {
        engine = new SessionEngine(success, isCachePreferred);
        listeners = new ArrayList();
        lock = new Object();
    }

    public Object getValue() {
        return lock;
    }

    public EventInfo getInfo() {
        return engine.handler;
    }
}
