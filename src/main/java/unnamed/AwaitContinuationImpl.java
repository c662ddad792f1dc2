/*
 * Cancellable continuation that takes its cancellation cause from the awaited job instead of from
 * the parent. A finishing job's root cause comes first, then a failed job's cause, and only if
 * neither exists the parent's cancellation exception. It passes mode 1 and the delegate to the
 * superclass.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuationImpl extends CancellableContinuation {
    public final CompletableJob continuation;

    public AwaitContinuationImpl(Continuation delegate, CompletableJob job) {
        super(1, delegate);
        this.continuation = job;
    }

    @Override
    public final Throwable getContinuationCancellationCause(CompletableJob parent) {
        Object state = continuation.getState();
        if (state instanceof FinishingState) {
            Throwable th = ((FinishingState)state).getRootCause();
            if (th != null) {
                return th;
            }
        }
        // A job that is neither finishing with a root cause nor failed falls back to the parent's
        // cancellation exception.
        return state instanceof FailedState ? ((FailedState)state).cause : parent.getCancellationException();
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }
}
