/*
 * Forwards coroutine work to kotlinx's Default dispatcher, looked up on each call, so code given
 * this dispatcher runs on the shared CPU-bound pool and prints as Dispatchers.Default.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher for CPU-bound work: hands each task to kotlinx's Default dispatcher. */
public final class DefaultDispatcher extends CoroutineDispatcher {
    /**
     * All three fields name one object; the private constructor keeps it the only instance.
     */
    public static final DefaultDispatcher instance = new DefaultDispatcher();
    public static final DefaultDispatcher INSTANCE = instance;
    public static final DefaultDispatcher pool = instance;

    private DefaultDispatcher() {
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getDefault().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
