/*
 * Supplies threads for an executor, each named after the pool with a running number, and with a
 * daemon flag fixed at construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes threads named after a pool ("name-1", "name-2", ...), daemon threads when asked. */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final boolean daemon;
    /**
     * Counts from 0, and incrementAndGet is atomic. The first thread is "name-1", and threads made
     * at the same time still get distinct numbers.
     */
    private final AtomicInteger count = new AtomicInteger();

    /**
     * The one-argument form makes non-daemon threads.
     */
    public NamedThreadFactory(String name) {
        this(name, false);
    }

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
        thread.setDaemon(daemon);
        return thread;
    }
}
