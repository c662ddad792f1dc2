/*
 * Reusable message node: obtain hands out the most recently pooled instance when one exists and
 * otherwise allocates a new one.
 */
package unnamed;

import java.util.ArrayList;

public final class PooledMessage2 {
    public static final ArrayList pool = new ArrayList<>();
    public Object payload;
    public MessageTarget target;
    public PooledMessage2 next;

    public static PooledMessage2 obtain(MessageTarget target, Object payload) {
        ArrayList pool = PooledMessage2.pool;
        // The shared pool is guarded by its own lock; taking from the end avoids shifting the
        // list, and clearing next keeps a reused message free of stale links.
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                PooledMessage2 message = (PooledMessage2) pool.remove(size - 1);
                message.payload = payload;
                message.target = target;
                message.next = null;
                return message;
            }
        }
        PooledMessage2 e = new PooledMessage2();
        e.payload = payload;
        e.target = target;
        return e;
    }
}
