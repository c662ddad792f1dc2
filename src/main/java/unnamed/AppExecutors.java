package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared pool for disk and database work of the vault screens. */
public final class AppExecutors {
    /** Threads of the pool: twice the processors, at least two. */
    public static final int THREAD_COUNT = Math.max(2, Runtime.getRuntime().availableProcessors() * 2);
    public static final ExecutorService io = Executors.newFixedThreadPool(THREAD_COUNT);

    private AppExecutors() {
    }
}
