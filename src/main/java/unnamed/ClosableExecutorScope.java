/*
 * A coroutine dispatcher that can be closed and whose subclasses expose the Executor running its
 * work.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ClosableExecutorScope extends CoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        // forces initialization of the dispatcher key
        CoroutineDispatcher.Key.getClass();
    }

    public abstract Executor getExecutor();
}
