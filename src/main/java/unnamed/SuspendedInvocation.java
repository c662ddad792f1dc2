/*
 * A coroutine continuation frame for SuspendingRunner.runSuspending. Its public fields give that
 * method a place to keep values across suspensions. Resuming stores the result and reenters the
 * method with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendedInvocation extends ContinuationImpl {
    public LockToken lock;
    public Object firstArg;
    public Object secondArg;
    public ContextElementSet helper;
    public fm5 channel;
    public fm5 secondChannel;
    public Object result;
    public int resumeFlags;
    public boolean cancelled;
    public final SuspendingRunner outer;

    public SuspendedInvocation(SuspendingRunner this$0, Continuation continuation) {
        super(continuation);
        this.outer = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit is ORed in, which leaves the lower bits of resumeFlags as they were.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.outer.runSuspending(false, null, this);
    }
}
