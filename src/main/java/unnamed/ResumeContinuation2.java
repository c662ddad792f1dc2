/*
 * Coroutine continuation that re-enters ResumeHandler.resume with itself once a result arrives.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public final ResumeHandler owner;

    public Object result;

    public int label;

    public ResumeContinuation2(ResumeHandler owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object1) {
        this.result = object1;
        // The sign bit of label marks the call as a resumption, which is the flag Kotlin suspend
        // state machines check so they continue instead of restarting.
        label |= 0x80000000;
        return owner.resume(null, this);
    }
}
