/*
 * Wraps one fixed coroutine context as a CoroutineScope, so coroutines started in it run under
 * that context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope over a given context. */
public final class AdCallback2 implements CoroutineScope {
    public final CoroutineContext context;

    public AdCallback2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        // Prints the wrapped context, listing its elements, for debugging.
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
