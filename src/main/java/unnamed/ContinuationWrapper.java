/*
 * Wraps a Kotlin Continuation so that it reports a different context while resuming the same way.
 * getContext returns the stored ContextElementSet instead of the delegate's own context.
 * resumeWith passes each result straight to the delegate.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper implements Continuation, StackFrame {
    public final Continuation delegate;
    public final ContextElementSet context;

    public ContinuationWrapper(Continuation delegate, ContextElementSet context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final ContextElementSet getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        // The delegate serves as the caller frame only when it is itself a StackFrame. Otherwise
        // null is returned, which ends any walk up the frames at this wrapper.
        if (delegate instanceof StackFrame) {
            return (StackFrame) delegate;
        }
        return null;
    }
}
