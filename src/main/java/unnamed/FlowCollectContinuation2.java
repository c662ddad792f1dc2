/*
 * Resumption state for a suspended Flow4.collect call, keeping the flow, the last result and the
 * state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public Object result;
    public final Flow4 flow;
    public FlowState pendingState;
    public int continuationLabel;

    public FlowCollectContinuation2(Flow4 flow4, Continuation continuation) {
        super(continuation);
        this.flow = flow4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the label's top bit tells collect it is being resumed with this continuation
        // rather than called afresh.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
