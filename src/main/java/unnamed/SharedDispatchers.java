package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The shared thread pools that dispatchers hand their tasks to; DEFAULT is the pool for CPU work,
 * with one thread per core.
 */
public final class SharedDispatchers {
    public static final SharedDispatchers DEFAULT = new SharedDispatchers(Dispatchers.getDefault());

    private final CoroutineDispatcher pool;

    private SharedDispatchers(CoroutineDispatcher pool) {
        this.pool = pool;
    }

    /** Runs block on the pool; context is the context of the task that asks. */
    public void dispatch(ContextElementSet context, Runnable block) {
        pool.dispatch(EmptyCoroutineContext.INSTANCE, block);
    }
}
