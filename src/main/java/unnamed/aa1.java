package unnamed;

import kotlin.coroutines.Continuation;

/** The state machine of a suspending call written by hand: it resumes through invokeSuspend. */
public abstract class aa1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public aa1(Continuation completion) {
        super(completion);
    }
}
