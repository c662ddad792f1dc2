/*
 * Continuation frame that carries a flow field, the last resumed result and a state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineResumer extends SuspendFrame {
    public FlowSource flow;
    public Object result;
    public int label;

    public CoroutineResumer(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the value and sets the top bit of label while keeping its lower bits, so label 1
        // becomes 0x80000001. It then re-enters SuspendHelpers.resume with this frame.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.resume(null, null, this);
    }
}
