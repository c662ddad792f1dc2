/*
 * A continuation for FallbackRatio.evaluate. On resume it stores the result, sets the sign bit of
 * state and calls evaluate again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final FallbackRatio owner;
    public Object result;
    public int state;

    public ResumeContinuation(FallbackRatio owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that evaluate is being re-entered from a resume.
        this.state |= Integer.MIN_VALUE;
        return this.owner.evaluate(this);
    }
}
