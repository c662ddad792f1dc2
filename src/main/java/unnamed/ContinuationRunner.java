/*
 * Coroutine that builds its continuation from the block in the constructor but resumes it only in
 * onStart, with Unit, through the intercepted continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class ContinuationRunner extends BaseCoroutine {
    public final Continuation continuation;

    public ContinuationRunner(ContextElementSet context, Function2 block) {
        super(context, false);
        this.continuation = ConfigFetcher2.createCoroutineUnintercepted(this, this, block);
    }

    @Override
    public final void onStart() {
        Continuation c = this.continuation;

        try {
            ArrayUtils.resumeCancellableWith(ConfigFetcher2.intercepted(c), Unit.INSTANCE);
        } catch (Throwable e) {
            AnimatorFactory.dispatchStartFailure(this, e);
            throw null;
        }
    }
}
