/*
 * Continuation for a suspending TypedHolder.awaitResult call: on resume it saves the result, sets
 * the top bit of labelBits, and re-enters awaitResult with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public db1 job;
    public final TypedHolder owner;

    public SuspendingContinuation(TypedHolder ownerHolder, ContinuationImpl completion) {
        super(completion);
        this.owner = ownerHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
