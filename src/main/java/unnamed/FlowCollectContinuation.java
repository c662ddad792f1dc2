/*
 * Holds the suspended state of ValueHolder4.collect between resumptions; invokeSuspend records the
 * result and re-enters collect with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public ValueHolder4 savedState;
    public StateHolder savedHolder;
    public boolean savedFlag;
    public final ValueHolder4 owner;
    public int label;
    public Object result;

    public FlowCollectContinuation(ValueHolder4 thisEnclosing, ContinuationImpl $completion) {
        super($completion);
        owner = thisEnclosing;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Sets the sign bit of label before re-entering collect, while the low bits keep the state
        // to resume at.
        label |= Integer.MIN_VALUE;
        return owner.collect(false, this);
    }
}
