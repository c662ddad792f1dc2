package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * Subclasses supply the Executor; this class adds only that accessor to CoroutineDispatcher and
 * Closeable.
 */
public abstract class ClosableExecutorScope extends CoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        // forces initialization of the dispatcher key
        CoroutineDispatcher.KEY.getClass();
    }

    public abstract Executor getExecutor();
}
