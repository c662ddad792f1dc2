/*
 * Continuation frame that resumes ChainedCollector.emit, carrying the resumed result and a state
 * label between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends ContinuationBase {
    public Object result;
    public final ChainedCollector collector;
    public int label;

    public EmitContinuation2(ChainedCollector chainedCollector, Continuation completion) {
        super(completion);
        this.collector = chainedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed before emit is re-entered with
        // it.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
