package unnamed;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;

/** The connections in use ({@link #active}) and the idle ones that can be reused; guarded by {@link #lock}. */
public final class ConnectionPool {
    public final Object lock = new Object();
    public final LinkedHashSet<Connection> active = new LinkedHashSet<>();
    private final ArrayDeque<Connection> idle = new ArrayDeque<>();

    /** Forgets a connection that can no longer be reused. */
    public void release(Connection connection) {
        synchronized (lock) {
            idle.remove(connection);
        }
    }
}
