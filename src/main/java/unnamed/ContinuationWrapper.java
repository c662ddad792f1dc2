package unnamed;

public final class ContinuationWrapper implements Continuation2, StackFrame {
    public final Continuation2 delegate;
    public final ContextElementSet context;

    public ContinuationWrapper(Continuation2 delegate, ContextElementSet context) {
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
        Continuation2 delegate = this.delegate;
        if (delegate instanceof StackFrame) {
            return (StackFrame) delegate;
        }
        return null;
    }
}
