package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the background threads of a loader pool ("name-thread-1", ...); with enableStrictMode set
 * those threads may not touch the network.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean enableStrictMode;
    private final AtomicInteger count = new AtomicInteger();

    public PriorityThreadFactory(String name, boolean enableStrictMode) {
        this.name = name;
        this.enableStrictMode = enableStrictMode;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new PriorityThread(this, runnable, name + "-thread-" + count.getAndIncrement());
    }
}
