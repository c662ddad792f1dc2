/*
 * Continuation that Transformer.transform uses to keep its suspended state; on resumption it
 * stores the result and calls transform again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final Transformer emitter;
    public int labelState;
    public kotlinx.coroutines.channels.ProducerScope owner;
    public Object result;

    public SuspendContinuation(Transformer transformer, ContinuationImpl continuation) {
        super(continuation);
        this.emitter = transformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on the label tells transform that this call is a resumption, not a new one.
        this.labelState |= Integer.MIN_VALUE;
        return this.emitter.transform(null, this);
    }
}
