package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public FetchContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call; fetch receives nulls besides this continuation, and
        // whatever fetch yields is returned.
        this.state |= Integer.MIN_VALUE;
        return FlowHelper.fetch(null, null, null, this);
    }
}
