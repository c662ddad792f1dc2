/*
 * Keeps the suspended state of StateResumer.resume between resumptions, holding a Mutex and a
 * saved value across the suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateResumeContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex savedHolder;
    public final StateResumer owner;
    public int label;
    public Object result;
    public Object savedValue;

    public StateResumeContinuation(StateResumer thisEnclosing, ContinuationImpl $completion) {
        super($completion);
        owner = thisEnclosing;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Marks label with the sign bit and re-enters resume with a null argument and this
        // continuation.
        label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
