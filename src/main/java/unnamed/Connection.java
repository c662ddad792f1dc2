package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * A pooled connection: the calls waiting on it (null once it failed), the timer of its timeouts
 * and the pool it belongs to. {@link #lock} guards the pending calls.
 */
public final class Connection {
    public final Object lock = new Object();
    public List<PendingCall> pendingCalls = new ArrayList<>();
    public final Timer timer = new Timer("connection-timeouts", true);
    public final ConnectionPool pool;

    public Connection(ConnectionPool pool) {
        this.pool = pool;
    }
}
