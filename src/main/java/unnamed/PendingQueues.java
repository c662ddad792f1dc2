/*
 * Holds one static, unbounded, thread-safe queue shared across the process.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class PendingQueues {
    public static final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();
}
