package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ExecutorHolder {

    /**
     * Single thread, so submitted tasks run one at a time, in order.
     */
    public static final ExecutorService backgroundExecutor;
    static {
        backgroundExecutor = Executors.newSingleThreadExecutor();
    }

    /** The same single-thread executor, as the vault's file lists name it. */
    public static final ExecutorService executor = backgroundExecutor;

    /** Runs each task at once on the calling thread. */
    public static java.util.concurrent.Executor direct() {
        return Matcher2.directExecutor();
    }
}
