package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Where background work runs: a serial background executor (also as a coroutine dispatcher) and
 * the executor of the main thread.
 */
public final class ConfigHolder4 {
    public final Executor serialExecutor;
    public final CoroutineDispatcher dispatcher;
    public final Executor mainExecutor;

    public ConfigHolder4(Executor serialExecutor, Executor mainExecutor) {
        this.serialExecutor = serialExecutor;
        this.dispatcher = ExecutorsKt.from(serialExecutor);
        this.mainExecutor = mainExecutor;
    }
}
